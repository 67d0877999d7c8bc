// Stand-in for the UI library's layout node, node coordinator, node helpers and alignment lines.
package r1

import u0.p_2

/** A layout node: children [o], node chain [G], lookahead root [j], layout delegate [H]. */
open class f0_2 {
    @JvmField
    var j: f0_2? = null

    @JvmField
    val H = Delegate()

    @JvmField
    val G = Chain(this)

    private val children = k0.b_2(k0.e_2(arrayOfNulls<f0_2>(4)))

    /** A remeasure was requested and has not run. */
    @JvmField
    var measurePending = false

    @JvmField
    var layerInvalidated = false

    @JvmField
    var drawInvalidated = false

    fun o(): List<Any?> = children

    fun q() = measurePending

    class Delegate {
        /** Lookahead measure pending. */
        @JvmField
        var e = false

        @JvmField
        val p = MeasurePass()

        @JvmField
        var q: LookaheadPass? = null
    }

    class MeasurePass {
        @JvmField
        var B = false
    }

    class LookaheadPass {
        @JvmField
        var v = false
    }

    /** The node chain; [f] its head. */
    class Chain(owner: f0_2) {
        @JvmField
        val f = p_2().also { it.layoutNode = owner }
    }

    companion object {
        /** Requests a lookahead remeasure. */
        @JvmStatic
        fun U(node: f0_2, force: Boolean, flags: Int) {
            // Force and flags are ignored here and only the flag is set, whereas the library's
            // layout node also asks its owner to schedule a measure pass.
            node.H.e = true
        }

        /** Requests a remeasure. */
        @JvmStatic
        fun W(node: f0_2, force: Boolean, flags: Int) {
            // Only the flag is set here; the library's layout node also asks its owner to schedule
            // measuring.
            node.measurePending = true
        }
    }
}

/** A node that delegates to the chain [s]. */
open class j_2 : p_2() {
    @JvmField
    var s: p_2? = null
}

/** A node wrapping a modifier element [r] that reads modifier locals. */
open class b_2 : p_2() {
    @JvmField
    var r: Any? = null

    /** The keys whose values the node read. */
    @JvmField
    val readKeys = HashSet<q1.e_2>()

    @JvmField
    var updates = 0

    /** Tells the node that a modifier local it reads changed. */
    fun t0() {
        updates++
    }
}

/** An owned layer. */
interface c2_2

object k_2 {
    private fun owner(node: p_2) = node.layoutNode ?: throw IllegalStateException("node is not part of a layout node")

    /** Invalidates the layer of the node's layout node. */
    @JvmStatic
    fun o(node: p_2) {
        owner(node).layerInvalidated = true
    }

    /** Invalidates the measurement of the node's layout node. */
    @JvmStatic
    fun n(node: p_2) {
        f0_2.W(owner(node), false, 7)
    }

    /** Invalidates the drawing of the node's layout node. */
    @JvmStatic
    fun m(node: p_2) {
        owner(node).drawInvalidated = true
    }

    /** Pushes the head nodes of the node's layout children, last first, so the first pops first. */
    @JvmStatic
    fun b(queue: k0.e_2, node: p_2) {
        val children = owner(node).o()
        for (index in children.indices.reversed()) {
            queue.b((children[index] as f0_2).G.f)
        }
    }

    /** Pops the last node, or null when there is none. */
    @JvmStatic
    fun f(stack: k0.e_2?): p_2? = if (stack == null || stack.f == 0) null else stack.k(stack.f - 1) as p_2
}

/** A node coordinator: [t] the one that wraps it, [M] the shared layer scope. */
open class e1_2 : p1.x_2 {
    @JvmField
    var t: e1_2? = null

    @JvmField
    var attached = true

    /** How far down from the wrapping coordinator this one is placed. */
    @JvmField
    var offset = 0

    /** The alignment lines that this coordinator provides. */
    @JvmField
    val lines = HashMap<p1.n_2, Int>()

    override fun J() = attached

    companion object {
        @JvmField
        val M = b1.j0_2()
    }
}

/** Owns alignment lines: placed [G], lines [b], layout [B], inner coordinator [q]. */
open class a_2(private val inner: e1_2) {
    @JvmField
    var placed = true

    private val lines = g0_2(this)

    fun G() = placed

    fun b() = lines

    fun q() = inner

    /** Lays the children out, after which the lines are up to date. */
    fun B() {
        // This only marks the lines clean and measures or places no child, unlike the library,
        // which lays the children out first.
        lines.b = false
    }
}

/** The alignment lines of owner [a]: [b] dirty, [g] the lines found, by position in the owner. */
class g0_2(@JvmField val a: Any) {
    @JvmField
    var b = true

    @JvmField
    val g = HashMap<p1.n_2, Int>()

    fun b(coordinator: e1_2): Map<p1.n_2, Int> = coordinator.lines

    fun c(coordinator: e1_2, line: p1.n_2): Int = coordinator.lines.getValue(line)

    companion object {
        /** Adds a line at a position of a coordinator, moved up to the owner's inner coordinator; the first line wins ties by the smaller position. */
        @JvmStatic
        fun a(lines: g0_2, line: p1.n_2, position: Int, coordinator: e1_2) {
            var moved = position
            var current = coordinator
            val top = (lines.a as a_2).q()
            while (current != top) {
                moved += current.offset
                current = current.t ?: break
            }
            // The smaller position always wins here, whereas the library merges by the line's own
            // rule, such as the larger one for a last baseline.
            lines.g[line] = lines.g[line]?.let { minOf(it, moved) } ?: moved
        }
    }
}
