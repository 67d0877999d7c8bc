// Stand-in for the foundation library's text field state, layout proxy, default size and press handler.
package z

/** What text is laid out with: font size [b] in sp, density [g], font resolver [h]. */
class TextDelegate(@JvmField val b: Float, @JvmField val g: o2.c_2, @JvmField val h: Any?)

/** A text field's state: its text delegate [a] and its input session. */
class m0_2(@JvmField val a: TextDelegate) {
    @JvmField
    var session: Any? = null

    @JvmField
    var service: h2.y_2? = null
}

/** Holds a text layout [a]. */
class e1_2(@JvmField val a: c2.TextLayoutResult)

object j0_2 {
    /** Ends the state's input session. */
    @JvmStatic
    fun g(manager: m0_2) {
        manager.session?.let { manager.service?.stop(it) }
        manager.session = null
    }
}

object t0_2 {
    /** The size of empty text, as an IntSize: no width, one line high at the font size. */
    @JvmStatic
    fun b(fontSize: Float, density: o2.c_2, resolver: Any?): Long = c6.d_2.e(0, Math.ceil((fontSize * density.a()).toDouble()).toInt())
}

/** Hides a toolbar, counting how often. */
class n0_2 {
    @JvmField
    var hidden = 0

    fun a() {
        hidden++
    }
}

/** On press, records the position in its state and emits it to the interaction source. */
class y0_2(private val scope: l5.u_2, private val state: i0.f1_2, private val interactions: s.i_2, private val completion: v4.d_2?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        state.value = second
        interactions.interactions.add(second)
        return Unit
    }
}
