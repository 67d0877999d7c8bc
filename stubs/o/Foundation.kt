// Stand-in for the foundation library's context element, counter, holders, back event and checks.
package o

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** A value kept in a coroutine context. */
class e_2(@JvmField val value: Any?) : AbstractCoroutineContextElement(e_2) {
    companion object Key : CoroutineContext.Key<e_2> {
        /** The value of the element in the context, null when there is none. */
        @JvmStatic
        fun h(context: CoroutineContext): Any? = context[Key]?.value
    }
}

/** A counter; [b] counts one more and returns the count. */
class h1_2 {
    @JvmField
    var count = 0

    fun b(): Int = ++count
}

class j1_2(@JvmField val a: Int, @JvmField val b: Any?)

/** Back progress [a]. */
class m_2(@JvmField val a: Float)

/** A back event: state [e], progress [f]. */
class j_2(@JvmField val e: i0.x2, @JvmField val f: Any)

/** Colour components: alpha [a], lightness [b], [c] and [d]. */
class p_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

object i_2 {
    @JvmStatic
    fun c(value: Any?) = value != null
}
