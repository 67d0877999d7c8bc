// Stand-in for the foundation library's tap handler.
package f0

/** Stores the tapped position in its state. */
class e1_2(private val state: i0.f1_2, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}
