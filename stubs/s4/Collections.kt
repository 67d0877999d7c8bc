// Stand-in for the standard library's empty list and map, and its collection and map bases.
package s4

object t_2 {
    @JvmField
    val d: List<Any?> = emptyList()
}

object u_2 {
    @JvmField
    val d: Map<Any?, Any?> = emptyMap()
}

open class a_2(private val items: List<Any?>) : java.util.AbstractCollection<Any?>() {
    override val size: Int get() = items.size

    override fun iterator(): MutableIterator<Any?> = items.toMutableList().iterator()
}

open class e_2 : java.util.HashMap<Any?, Any?>()
