// Stand-in for the foundation library's shader brush state.
package q

/** A shader of size [a]. */
class j_2(@JvmField val a: Long)

/** Holds the shader state [a]. */
class l_2 {
    @JvmField
    val a = i0.n1_2(null)
}
