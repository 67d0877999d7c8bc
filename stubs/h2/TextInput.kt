// Stand-in for the text input library's views, edit items, options, offset mapping, field value, service and released layers.
package h2

import android.view.View

/** Holds the view [a] of an input connection. */
class a0_2(@JvmField val a: View)

/** Something handed over to an input owner. */
open class g_2

/** IME options. */
class k_2

/** A layer owned by the input owner [b]; [a] hands the layer back to an owner. */
class l_2 : g_2(), r1.c2_2 {
    @JvmField
    var b: coroutines.ItemReceiver? = null

    fun a(owner: coroutines.ItemReceiver) = owner.receive(this)
}

/** Maps offsets of the original text to the shown one, shifted by [shift]. */
open class q_2(private val shift: Int) {
    fun o(offset: Int) = offset + shift
}

/** A field value with its selection [b], start and end packed in a long. */
class x_2(@JvmField val b: Long)

/** Starts and stops input sessions, counting those open. */
class y_2 {
    @JvmField
    var open = 0

    fun start(options: k_2): Any {
        open++
        return options
    }

    fun stop(session: Any) {
        open--
    }
}
