// Stand-in for the UI library's cache draw scope.
package y0

/** The size [d] and direction of what is drawn. */
class Params(private val size: Long, private val direction: o2.m_2) {
    fun d() = size

    fun getLayoutDirection() = direction
}

/** A cache draw scope of density [density]; [b] keeps a draw block as its result. */
class c_2(@JvmField val d: Params, private val density: Float) : o2.c_2 {
    override fun a() = density

    fun b(block: (Any?) -> Any?) = v0.o_2(block)
}
