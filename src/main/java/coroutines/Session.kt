/*
 * Plain holders for an input session: a SessionConnection bundles the view, its wrapped request
 * and the InputMethodView, SessionHolder exposes the current connection, and ItemReceiver records
 * what is handed to it. None of them checks its inputs or copies anything.
 */
package coroutines

import android.view.View

/** The view of an input session, from which SwitchingTask kind 1 takes its InputMethodManager. */
class InputMethodView(@JvmField val view: View)

/** The connection that an input session publishes while it is open. */
class SessionConnection(@JvmField val view: View, @JvmField val request: ConnectionRequest, @JvmField val inputMethodView: InputMethodView)

/** Wraps the session's request for the connection. */
class ConnectionRequest(@JvmField val request: SessionRequest)

/** A request for an input session. */
class SessionRequest

/** Holds the connection of the running session, null when none runs. */
class SessionHolder {
    @JvmField
    var connection: SessionConnection? = null
}

/** Takes the items that are handed to it, in order. */
class ItemReceiver {
    @JvmField
    val received = ArrayList<h2.g_2>()

    /**
     * Duplicates are kept, and the order is arrival order.
     */
    fun receive(item: h2.g_2) {
        received.add(item)
    }
}
