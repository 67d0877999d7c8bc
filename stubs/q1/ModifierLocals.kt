// Stand-in for the UI library's modifier-local manager and key.
package q1

/** A modifier-local key. */
class e_2

/** Queues of nodes ([b], keys [c]) and layout nodes ([d], keys [e]) whose modifier locals changed; [f] a pass is scheduled. */
class c_2 {
    @JvmField
    val b = k0.e_2(arrayOfNulls<Any>(4))

    @JvmField
    val c = k0.e_2(arrayOfNulls<Any>(4))

    @JvmField
    val d = k0.e_2(arrayOfNulls<Any>(4))

    @JvmField
    val e = k0.e_2(arrayOfNulls<Any>(4))

    @JvmField
    var f = false

    companion object {
        /** Tells each node from [node] down its chain that reads [key] that the key changed. */
        @JvmStatic
        fun b(node: u0.p_2, key: e_2) {
            var next: u0.p_2? = node
            while (next != null) {
                if (next is r1.b_2 && key in next.readKeys) next.t0()
                next = next.i
            }
        }
    }
}
