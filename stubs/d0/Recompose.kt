// Stand-in for the runtime's recompose block, run with the parent frame clock.
package d0

class v_2(private val block: i0.f2_2, private val clock: i0.b1_2, private val completion: v4.d_2?, private val flags: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = block.a(first, clock, second as v4.d_2)
}
