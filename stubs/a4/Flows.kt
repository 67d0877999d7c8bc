// Stand-in for the flow library's distinct-until-changed operator.
package a4

/** Passes on each value of [upstream] that differs from the one before it. */
class i_2(private val upstream: n5.Flow) : n5.Flow {
    override fun j(collector: n5.Collector, completion: v4.d_2): Any? {
        var previous: Any? = i_2::class
        return upstream.j({ value, next ->
            if (value == previous) {
                Unit
            } else {
                previous = value
                collector.a(value, next)
            }
        }, completion)
    }
}
