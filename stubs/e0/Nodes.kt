// Stand-in for the UI library's toggle holder, draw node and state reader.
package e0

/** Holds a toggled state [m]. */
class a_2(@JvmField val m: i0.n1_2)

/** A node that draws. */
class b_2 : u0.p_2()

/** Reads its state's value. */
class o_2(private val state: i0.f1_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
