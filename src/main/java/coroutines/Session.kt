package coroutines

import android.view.View

/** The view of an input session, from which SwitchingTask kind 1 takes its InputMethodManager. */
class w_2(@JvmField val b: View)

/** The connection that an input session publishes while it is open. */
class b0_2(@JvmField val a: View, @JvmField val b: d_2, @JvmField val c: w_2)

/** Wraps the session's request for the connection. */
class d_2(@JvmField val a: x_2)

/** A request for an input session. */
class x_2

/** Holds the connection of the running session, null when none runs. */
class g_2 {
    @JvmField
    var c: b0_2? = null
}

/** Takes the items that are handed to it, in order. */
class d0_2 {
    @JvmField
    val received = ArrayList<h2.g_2>()

    fun a(item: h2.g_2) {
        received.add(item)
    }
}
