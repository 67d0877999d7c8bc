// Stand-in for the foundation library's tracked changes, tap gestures, position conversion and coordinate holder.
package r

/** The scope a tracked change runs in. */
class e1_2

/** What a tracked change is for. */
class e_2

/** Owns tracked changes: the value committed for each target, and the job of the running change. */
class k_2 {
    @JvmField
    val values = HashMap<e_2, Any?>()

    @JvmField
    var job: l5.s0_2? = null

    companion object {
        /** The value committed for the target, or 0. */
        @JvmStatic
        fun r0(owner: k_2, target: e_2): Any? = owner.values[target] ?: 0
    }
}

/** At the start of a tracked change: the owner's job is the change's. */
class j_2(private val owner: k_2, private val job: l5.s0_2, private val scope: e1_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        owner.job = job
        return Unit
    }
}

/** Tracks a change: its start value [e]; [a] runs its start and its end. */
class u1_2 {
    @JvmField
    var e: Any? = null

    fun a(onStart: () -> Any?, onEnd: () -> Any?, completion: v4.d_2): Any? {
        onStart()
        return onEnd()
    }
}

/** The state of one tap gesture in a pointer scope: the position it was pressed at. */
class n0_2(@JvmField val scope: l1.x_2) {
    @JvmField
    var position: a1.b_2? = null
}

/** Handles the next tap of the pointer scope: press [handler] on the gesture state, then [callback] with the position. */
class m1_2(
    private val scope: l5.u_2,
    private val handler: (Any?, Any?, Any?) -> Any?,
    private val callback: (Any?) -> Any?,
    private val state: n0_2,
    private val completion: v4.d_2?,
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        // With no tap queued this throws, whereas the library's pointer scope suspends until a
        // pointer goes down.
        val position = a1.b_2((first as l1.x_2).taps.removeFirst())
        state.position = position
        handler(state, position, second)
        return callback(position)
    }
}

/** Converts positions: [a] moves an offset from the frame at [g] to the frame at [h]. */
class g1_2(@JvmField val h: Long, @JvmField val g: Long) {
    companion object {
        @JvmStatic
        fun a(owner: g1_2, to: Long, offset: Long, from: Long): Long {
            val x = a1.e_2.d(offset) + a1.e_2.d(from) - a1.e_2.d(to)
            val y = a1.e_2.b(offset) + a1.e_2.b(from) - a1.e_2.b(to)
            return c6.d_2.i(x, y)
        }
    }
}

/** Holds the coordinates [v] that a layout reports. */
class Coordinates {
    @JvmField
    var v: p1.x_2? = null
}

class z0_2 {
    @JvmField
    val I = Coordinates()
}
