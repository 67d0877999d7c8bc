/*
 * Collects callbacks for the next onPositioned pass; SwitchingTask kind 0 drives the pass and
 * clears scheduledDispatch.
 */
package app.dispatch

/**
 * Keeps what waits for the next onPositioned pass and notifies it; SwitchingTask kind 0 runs the
 * scheduled dispatch.
 */
class PositionedDispatcher {
    /** The pending dispatch, set when one is scheduled and cleared when it runs. */
    @JvmField
    var scheduledDispatch: Any? = null

    /** What waits for onPositioned; each is notified once. */
    @JvmField
    val waiting = ArrayList<() -> Unit>()

    fun dispatchOnPositioned() {
        // Copying before clearing lets callbacks queued during this loop wait for the next pass
        // instead of running now.
        val notified = ArrayList(waiting)
        waiting.clear()
        for (callback in notified) {
            callback()
        }
    }
}
