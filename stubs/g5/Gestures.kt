// Stand-in for the gesture library's offset packing and gesture loop.
package g5

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object a_2 {
    @JvmStatic
    fun g(x: Float, y: Float): Long = c6.d_2.i(x, y)

    /** Runs the gesture handler on the pointer scope until its taps are used up. */
    @JvmStatic
    fun q(scope: l1.x_2, handler: (Any?, Any?) -> Any?, completion: v4.d_2): Any? {
        // Ends when the taps run out, while the library's loop runs until it is cancelled.
        while (scope.taps.isNotEmpty()) {
            val outcome = handler(scope, completion)
            if (outcome === COROUTINE_SUSPENDED) return outcome
        }
        return Unit
    }
}
