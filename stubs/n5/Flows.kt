// Stand-in for the flow library's state flow, flow, collector and channel.
package n5

import java.util.concurrent.atomic.AtomicReference

/** A value that is swapped by compare-and-set. */
class StateFlow(initial: Any?) {
    private val value = AtomicReference(initial)

    fun getValue(): Any? = value.get()

    /**
     * Values are compared by identity here, whereas the library's state flow compares them by
     * equals.
     */
    fun f(expected: Any?, updated: Any?) = value.compareAndSet(expected, updated)
}

/** Takes each value of a flow. */
fun interface Collector {
    fun a(value: Any?, completion: v4.d_2): Any?
}

/** A flow, collected by [j]. */
interface Flow {
    fun j(collector: Collector, completion: v4.d_2): Any?
}

/** A channel whose sent values wait in [items]. */
class c_2 {
    @JvmField
    val items = ArrayList<Any?>()

    fun w(value: Any?): Boolean = items.add(value)
}
