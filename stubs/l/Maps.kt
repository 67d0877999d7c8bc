// Stand-in for the collection library's int-keyed map.
package l

class k_2 {
    @JvmField
    val items = HashMap<Int, Any?>()

    fun a(key: Int): Any? = items[key]
}
