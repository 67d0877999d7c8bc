// Stand-in for the UI library's subcomposition state, layout coordinates, alignment line and back handling.
package p1

/** Layout coordinates. */
interface x_2 {
    /** Attached. */
    fun J(): Boolean
}

/** An alignment line. */
class n_2

/** The state of one subcomposition slot: [f] active, [c] its composition, [d] force recompose. */
class c0_2(@JvmField val f: i0.n1_2, @JvmField val c: i0.z_2?) {
    @JvmField
    var d = false
}

/** An open-addressing map laid out as [a] one tag byte a slot (below 0x80 full, 0x80 empty), [b] keys, [c] values; its capacity is 8n - 1. */
class SlotMap(capacity: Int) {
    @JvmField
    val a = LongArray((capacity + 1) / 8 + 1) { -0x7f7f7f7f7f7f7f80L }

    @JvmField
    val b = arrayOfNulls<Any?>(capacity)

    @JvmField
    val c = arrayOfNulls<Any?>(capacity)

    fun put(key: Any, value: Any?) {
        var slot = Math.floorMod(key.hashCode(), b.size)
        // Probing moves one slot at a time and the map never grows, whereas the library's map
        // probes by groups and resizes as it fills.
        while ((a[slot shr 3] shr ((slot and 7) shl 3) and 0xffL) < 0x80L && b[slot] != key) {
            slot = (slot + 1) % b.size
        }
        val shift = (slot and 7) shl 3
        a[slot shr 3] = a[slot shr 3] and (0xffL shl shift).inv() or ((key.hashCode() and 0x7f).toLong() shl shift)
        b[slot] = key
        c[slot] = value
    }
}

/** The subcompositions of layout node [d]: [q] the child count last seen, [i] the slots. */
class SubcompositionState(@JvmField val d: r1.f0_2, @JvmField val i: SlotMap) {
    @JvmField
    var q = 0
}

class g1_2(private val state: SubcompositionState) {
    fun a() = state
}

/** Receives back-gesture progress. */
class d1_2 {
    @JvmField
    var value: Any? = null

    @JvmField
    var progress = 0f

    fun d(value: Any?, progress: Float) {
        this.value = value
        this.progress = progress
    }
}
