// Stand-in for the persistent collections' end-of-chain marker.
package p0

object b_2 {
    @JvmField
    val a = Any()
}
