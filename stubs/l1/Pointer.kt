// Stand-in for the UI library's pointer input scope, suspended pointer input and its argument.
package l1

/** A pointer input scope with the positions of the taps it has yet to hand out, packed as Offsets. */
class x_2 {
    @JvmField
    val taps = ArrayDeque<Long>()
}

/** Suspended pointer input waiting on [f]. */
class d0_2 {
    @JvmField
    var f: l5.h_2? = null
}

/** A pointer event argument. */
class t_2
