// Stand-in for the snapshot system's apply-observer registry.
package s0

object r_2 {
    @JvmField
    val observers = ArrayList<Any>()

    /** Registers an apply observer until its handle is disposed. */
    @JvmStatic
    fun j(observer: Any): b.t_2 {
        observers.add(observer)
        return b.t_2 { observers.remove(observer) }
    }
}
