// Stand-in for the coroutine library's suspend lambda base.
package x4

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** A continuation whose resume runs [m] and hands a finished outcome or a failure to its completion. */
abstract class i_2(@JvmField val arity: Int, @JvmField val completion: v4.d_2?) : v4.d_2 {
    open fun j(value: Any?, completion: v4.d_2): v4.d_2 = throw UnsupportedOperationException("create is not overridden")

    abstract fun m(result: Any?): Any?

    override fun resumeWith(result: Any?) {
        val outcome = try {
            m(result)
        } catch (e: Throwable) {
            c6.Failure(e)
        }
        if (outcome !== COROUTINE_SUSPENDED) {
            completion?.resumeWith(outcome)
        }
    }
}
