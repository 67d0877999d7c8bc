// Stand-in for the UI library's platform input session, owner, layer drawer and resources.
package s1

import android.content.res.Resources
import android.view.View
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** An input session on view [d] while job [f] lasts; [a] waits in it until the job is cancelled. */
class p0_2(@JvmField val d: View, @JvmField val f: l5.s0_2) {
    fun a(connection: Any?, completion: v4.d_2): Any? {
        f.invokeOnCompletion { completion.resumeWith(it) }
        return COROUTINE_SUSPENDED
    }
}

/** Holds a pending value [b]. */
class q0_2(@JvmField var b: Any?)

object r1_2 {
    /** Set once the first frame was requested. */
    @JvmField
    val b = AtomicBoolean(false)
}

/** Draws a layer onto a canvas with [g], when set. */
class s1_2(@JvmField val g: ((Any?, Any?) -> Any?)?)

/** The owner of layers [d]; [b] runs when it has none left. */
class u1_2(@JvmField val b: () -> Any?) {
    @JvmField
    val d = k0.e_2(arrayOfNulls<Any>(4))
}

class m1_2

object j0_2 {
    /** The string resource of the item. */
    @JvmStatic
    fun l(item: z1.m_2, resources: Resources): String = resources.getString(item.g)
}
