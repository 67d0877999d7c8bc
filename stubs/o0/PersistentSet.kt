// Stand-in for the persistent ordered set and its links.
package o0

/** The previous [a] and next [b] element of a set element. */
class a_2(@JvmField val a: Any?, @JvmField val b: Any?)

/** A persistent map of links: [a] returns a copy with one more link. */
class Links(private val map: Map<Any?, a_2>) : AbstractMap<Any?, a_2>() {
    override val entries get() = map.entries

    fun a(key: Any?, value: a_2) = Links(map + (key to value))

    fun without(key: Any?) = Links(map - key)
}

/** A persistent set that keeps insertion order: head [d], tail [e], links [f]. */
class b_2(@JvmField val d: Any?, @JvmField val e: Any?, @JvmField val f: Links) : AbstractSet<Any?>() {
    override val size get() = f.size

    override fun iterator() = iterator {
        var next = d
        while (next !== p0.b_2.a) {
            yield(next)
            next = f.getValue(next).b
        }
    }

    /** A copy without the element, or this set when it is not there. */
    fun minus(element: Any?): b_2 {
        val link = f[element] ?: return this
        var links = f.without(element)
        if (link.a !== p0.b_2.a) links = links.a(link.a, a_2(links.getValue(link.a).a, link.b))
        if (link.b !== p0.b_2.a) links = links.a(link.b, a_2(link.a, links.getValue(link.b).b))
        return b_2(if (d === element) link.b else d, if (e === element) link.a else e, links)
    }

    companion object {
        @JvmField
        val EMPTY = b_2(p0.b_2.a, p0.b_2.a, Links(emptyMap()))
    }
}
