// Stand-in for the coroutine library's continuation.
package v4

/**
 * Unlike the library's continuation, this one carries no context.
 */
fun interface d_2 {
    /** Resumes with a value or a [c6.Failure]. */
    fun resumeWith(result: Any?)
}
