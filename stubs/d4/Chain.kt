// Stand-in for the image loader's interceptor chain and the flow library's snapshot flow.
package d4

/** Handles a request, going on through [chain] where it passes it on. */
fun interface Interceptor {
    fun a(chain: j_2, completion: v4.d_2): Any?
}

/** Interceptors from [index] on over [request]; past the last one a request gives its data. */
class j_2(
    @JvmField val initialRequest: i4.i_2,
    @JvmField val interceptors: List<Interceptor>,
    @JvmField val index: Int,
    @JvmField val request: i4.i_2,
    @JvmField val size: j4.h_2,
    @JvmField val listener: x3.c_2,
    @JvmField val cached: Boolean,
) {
    fun b(request: i4.i_2, completion: v4.d_2): Any? {
        if (index >= interceptors.size) return request.a
        return interceptors[index].a(j_2(initialRequest, interceptors, index + 1, request, size, listener, cached), completion)
    }
}

/** A flow of the value that [source] reads, emitted once. */
class d_2(private val source: () -> Any?, private val context: Any?) : n5.Flow {
    /**
     * Emits once, whereas snapshotFlow emits again whenever the state it reads changes.
     */
    override fun j(collector: n5.Collector, completion: v4.d_2): Any? = collector.a(source(), completion)
}
