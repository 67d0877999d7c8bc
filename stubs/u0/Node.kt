// Stand-in for the UI library's modifier node and modifier-local key.
package u0

/** The base node: [d] its node, [i] the next node of its chain, [q] attached, [f] kind bits, [g] aggregate child bits. */
open class p_2 {
    @JvmField
    var d: p_2 = this

    @JvmField
    var i: p_2? = null

    @JvmField
    var q = false

    @JvmField
    var f = 0

    @JvmField
    var g = 0

    /** The layout node that the node belongs to. */
    @JvmField
    var layoutNode: r1.f0_2? = null
}

/** A modifier-local key. */
class o_2
