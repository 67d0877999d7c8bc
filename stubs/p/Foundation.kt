// Stand-in for the foundation library's focusable node, border drawing, overscroll, click action and input-session collector.
package p

import androidx.lifecycle.e_2
import android.graphics.RectF

/** A focusable node, searching for focus targets among its delegates and children. */
open class c0_2 : r1.j_2()

/** A click action [y], run while enabled [x]. */
class r_2(@JvmField val y: () -> Any?) {
    @JvmField
    var x = true
}

/** An overscroll effect over the scroll position [a] up to [d], carrying the pixel fraction [e]. */
class i1_2(@JvmField val a: i0.k1_2, @JvmField val d: i0.k1_2) {
    @JvmField
    var e = 0f
}

/** What a border keeps between draws: image [a], its canvas [b], its draw scope [c], path [d]. */
class j_2 {
    @JvmField
    var a: b1.g_2? = null

    @JvmField
    var b: b1.a_2? = null

    @JvmField
    var c: d1.c_2? = null

    @JvmField
    var d: b1.k_2? = null
}

/** A border node: width [u] in dp, brush [v], shape [w], cache [t]. */
class o_2(@JvmField val u: Float, @JvmField val v: b1.o0_2, @JvmField val w: b1.Shape) {
    @JvmField
    var t: j_2? = null
}

object k_2 {
    /** Draws no border. */
    @JvmField
    val f: (Any?) -> Any? = { Unit }
}

/** Draws a rect border of the brush at an offset and size in a style. */
class l_2(@JvmField val a: b1.o0_2, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: d1.d_2) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val x = a1.e_2.d(b)
        val y = a1.e_2.b(b)
        e_2.canvas(value as d1.e_2).drawRect(x, y, x + a1.e_2.d(c), y + a1.e_2.b(c), e_2.paint(a.e, d))
        return Unit
    }
}

/** Draws the cached border image [b] at the bounds [a], tinted by [d] when set. */
class m_2(@JvmField val a: a1.c_2, @JvmField val b: kotlin.jvm.internal.Ref.ObjectRef<b1.g_2>, @JvmField val c: Long, @JvmField val d: b1.m_2?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val paint = android.graphics.Paint()
        if (d != null) paint.colorFilter = android.graphics.PorterDuffColorFilter(android.graphics.Color.toArgb(d.a), android.graphics.PorterDuff.Mode.SRC_IN)
        e_2.canvas(value as d1.e_2).drawBitmap(b.element.a, a.a, a.b, paint)
        return Unit
    }
}

/** Draws a simple round rect border: filled when [a], else stroked at [f] and [g] with corners less half the width. */
class n_2(
    @JvmField val a: Boolean,
    @JvmField val b: b1.o0_2,
    @JvmField val c: Long,
    @JvmField val d: Float,
    @JvmField val e: Float,
    @JvmField val f: Long,
    @JvmField val g: Long,
    @JvmField val h: d1.h_2,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val canvas = e_2.canvas(value as d1.e_2)
        val size = value.z().t()
        if (a) {
            val radius = a1.e_2.d(c)
            canvas.drawRoundRect(0f, 0f, a1.e_2.d(size), a1.e_2.b(size), radius, radius, e_2.paint(b.e, null))
        } else {
            val radius = c6.d_2.I(d, c)
            val x = a1.e_2.d(f)
            val y = a1.e_2.b(f)
            canvas.drawRoundRect(RectF(x, y, x + a1.e_2.d(g), y + a1.e_2.b(g)), a1.e_2.d(radius), a1.e_2.b(radius), e_2.paint(b.e, h))
        }
        return Unit
    }
}

/** At the end of a tracked change: the owner's job ends and the tracker's start value is committed for the target. */
class h_2(private val owner: r.k_2, private val tracker: r.u1_2, private val target: r.e_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        owner.job = null
        owner.values[target] = tracker.e
        return Unit
    }
}

/** Starts an input session with the service when the value becomes true. */
class v_2(
    private val manager: z.m0_2,
    private val service: h2.y_2,
    private val task: app.tasks.SessionTask,
    private val options: h2.k_2,
    private val kind: Int,
) : n5.Collector {
    override fun a(value: Any?, completion: v4.d_2): Any? {
        if (value == true && manager.session == null) {
            manager.session = service.start(options)
            manager.service = service
        }
        return Unit
    }
}
