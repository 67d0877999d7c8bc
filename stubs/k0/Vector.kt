// Stand-in for the runtime's growable vector and its list view.
package k0

/** A growable vector: [d] its items, [f] its size. */
class e_2(items: Array<out Any?>) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var d: Array<Any?> = items as Array<Any?>

    @JvmField
    var f = 0

    fun b(item: Any?): Boolean {
        if (f == d.size) {
            d = d.copyOf(maxOf(1, f * 2))
        }
        d[f++] = item
        return true
    }

    fun k(index: Int): Any? {
        val item = d[index]
        System.arraycopy(d, index + 1, d, index, f - index - 1)
        d[--f] = null
        return item
    }

    fun g() {
        d.fill(null, 0, f)
        f = 0
    }
}

/** A list view of a vector. */
class b_2(@JvmField val d: e_2) : AbstractList<Any?>() {
    override val size: Int get() = d.f

    override fun get(index: Int): Any? = d.d[index]
}
