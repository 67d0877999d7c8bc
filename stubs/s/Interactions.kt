// Stand-in for the foundation library's interaction source.
package s

class i_2 {
    @JvmField
    val interactions = ArrayList<Any?>()
}
