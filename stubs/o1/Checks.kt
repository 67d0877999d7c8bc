// Stand-in for the UI library's precondition failures.
package o1

object a_2 {
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}
