// Stand-in for the runtime's states, compositions and recomposer.
package i0

/** A state that can be read. */
interface x2 {
    val value: Any?
}

/** A mutable state. */
open class f1_2(override var value: Any?) : x2

class n1_2(value: Any?) : f1_2(value)

/** A float state: [g] reads it, [h] writes it. */
class k1_2(@JvmField var value: Float) {
    fun g() = value

    fun h(value: Float) {
        this.value = value
    }
}

/** An argument that the layout callbacks ignore. */
class m0_2

/** A frame clock. */
open class b1_2

/** The recompose block, run with its scope and the parent frame clock. */
fun interface f2_2 {
    fun a(scope: Any?, clock: b1_2, completion: v4.d_2): Any?
}

/** A composition: [s] invalidates all of it, [k] deactivates it. */
class z_2 {
    @JvmField
    var invalidations = 0

    @JvmField
    var deactivated = false

    fun s() {
        // Only counts, whereas the library's composition marks each of its recompose scopes
        // invalid.
        invalidations++
    }

    fun k() {
        deactivated = true
    }
}

/** The information that a running recomposer publishes in [g2_2.x]. */
class a1_2 {
    companion object {
        /** Removes the info from the running set. */
        @JvmStatic
        fun b(info: a1_2) {
            do {
                val current = g2_2.x.getValue() as o0.b_2
                val updated = current.minus(info)
            } while (current !== updated && !g2_2.x.f(current, updated))
        }
    }
}

/** A recomposer: [w] its info, [b] its lock, [c] its runner job. */
class g2_2 {
    @JvmField
    val w = a1_2()

    @JvmField
    val b = Any()

    @JvmField
    var c: l5.s0_2? = null

    @JvmField
    val compositions = ArrayList<z_2>()

    /** Whether a runner job is registered, derived by [y]. */
    @JvmField
    var running = false

    fun y() {
        running = c != null
    }

    companion object {
        /** The infos of the running recomposers, in the order they started. */
        @JvmField
        val x = n5.StateFlow(o0.b_2.EMPTY)

        @JvmStatic
        fun v(owner: g2_2, job: l5.s0_2) {
            synchronized(owner.b) {
                check(owner.c == null) { "Recomposer already running" }
                owner.c = job
                owner.y()
            }
        }

        @JvmStatic
        fun u(owner: g2_2): List<Any?> = synchronized(owner.b) { ArrayList(owner.compositions) }
    }
}
