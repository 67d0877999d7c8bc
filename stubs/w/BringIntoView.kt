// Stand-in for the foundation library's bring-into-view requester.
package w

/** Records each box it is asked to bring into view. */
class c_2 {
    @JvmField
    val requests = ArrayList<a1.c_2>()

    fun a(rect: a1.c_2, completion: v4.d_2): Any? {
        // This only records the box, whereas the library scrolls the enclosing containers to show
        // it.
        requests.add(rect)
        return Unit
    }
}
