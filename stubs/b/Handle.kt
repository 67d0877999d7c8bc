// Stand-in for the snapshot system's observer handle.
package b

/** Disposes what it was handed for. */
fun interface t_2 {
    fun a()
}
