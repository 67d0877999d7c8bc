// Stand-in for the graphics library's path, canvas, image, colour, brush, outline and layer scope types.
package b1

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF

/** A colour packed as android.graphics.Color packs it. */
class t_2(@JvmField val value: Long) {
    companion object {
        @JvmField
        val b: Long = 0xff000000L shl 32

        /** The colour converted to another colour space. */
        @JvmStatic
        fun a(color: Long, space: c1.c_2): Long {
            val id = (color and 0x3f).toInt()
            val source = if (id == c1.e_2.x.id) c1.e_2.x else c1.c_2(Color.colorSpace(color))
            val v = space.fromSrgb(source.toSrgb(floatArrayOf(Color.red(color), Color.green(color), Color.blue(color))))
            return p_2.a(v[0], v[1], v[2], Color.alpha(color), space)
        }
    }
}

object p_2 {
    /** A colour from its components in a colour space, packed as android.graphics.Color packs it. */
    @JvmStatic
    fun a(first: Float, second: Float, third: Float, alpha: Float, space: c1.c_2): Long {
        if (space.id == 0) return Color.pack(first, second, third, alpha)
        val halves = listOf(first, second, third).fold(0L) { packed, v -> (packed shl 16) or (android.util.Half.toHalf(v).toLong() and 0xffff) }
        return (halves shl 16) or ((alpha * 1023f + 0.5f).toLong() shl 6) or space.id.toLong()
    }

    /** A new image; config 1 holds alpha only. */
    @JvmStatic
    fun e(width: Int, height: Int, config: Int) =
        g_2(Bitmap.createBitmap(width, height, if (config == 1) Bitmap.Config.ALPHA_8 else Bitmap.Config.ARGB_8888))

    @JvmStatic
    fun i(image: g_2): Bitmap = image.a
}

/** An image over a bitmap; [a] its config, 0 colour or 1 alpha. */
class g_2(@JvmField val a: Bitmap) {
    /**
     * Every config but alpha-only reads as 0 here, while the library gives RGB 565 and half-float
     * bitmaps their own config values.
     */
    fun a() = if (a.config == Bitmap.Config.ALPHA_8) 1 else 0
}

/** An image config. */
class a0_2(@JvmField val a: Int)

/** A canvas: [l] save, [k] restore, [n] clip to a path. */
interface r_2 {
    fun l()

    fun k()

    fun n(path: k_2)

    fun translate(dx: Float, dy: Float)

    fun scale(sx: Float, sy: Float)
}

/** A canvas over an android.graphics.Canvas [a]. */
class a_2 : r_2 {
    @JvmField
    var a: Canvas = Canvas()

    override fun l() {
        a.save()
    }

    override fun k() = a.restore()

    override fun n(path: k_2) {
        a.clipPath(path.a)
    }

    override fun translate(dx: Float, dy: Float) = a.translate(dx, dy)

    override fun scale(sx: Float, sy: Float) = a.scale(sx, sy)
}

/** A path over an android.graphics.Path [a], with a rect [b] kept for reuse. */
class k_2(@JvmField val a: Path) {
    @JvmField
    var b: RectF? = null

    /** Its bounds. */
    fun a(): a1.c_2 {
        val bounds = RectF()
        a.computeBounds(bounds, true)
        return a1.c_2(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    fun c() = a.reset()

    /** Makes this path [first] combined with [second] by operation 0 difference, 1 intersect, 2 union, 3 xor. */
    fun b(first: k_2, second: k_2, operation: Int) = a.op(first.a, second.a, Path.Op.values()[operation])
}

object l_2 {
    @JvmStatic
    fun a() = k_2(Path())

    @JvmStatic
    fun b(message: String): Nothing = throw IllegalArgumentException(message)
}

/** A colour filter that tints with [a]. */
class m_2(@JvmField val a: Long)

/** A solid brush of colour [e]. */
class o0_2(@JvmField val e: Long)

/** An outline. */
abstract class h0_2

class f0_2(@JvmField val a: a1.c_2) : h0_2()

class g0_2(@JvmField val a_3: a1.d_2) : h0_2()

class e0_2(@JvmField val a: k_2) : h0_2()

/** Makes the outline of a size. */
fun interface Shape {
    fun a(size: Long, direction: o2.m_2, density: o2.c_2): h0_2
}

/** The rectangle shape. */
@JvmField
val RectangleShape = Shape { size, _, _ -> f0_2(a1.c_2(0f, 0f, a1.e_2.d(size), a1.e_2.b(size))) }

/** Fills an outline (kind 9) or a path (kind 10) with a brush. */
class n_2(private val kind: Int, private val shape: Any, private val brush: o0_2) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val path = if (kind == 9) (shape as e0_2).a else shape as k_2
        androidx.lifecycle.e_2.A(value as d1.e_2, path, brush, null, 60)
        return Unit
    }
}

/** The properties of a graphics layer, each one's change recorded in [d]. */
class n0_2(
    @JvmField val r: Float,
    @JvmField val s: Float,
    @JvmField val t: Float,
    @JvmField val u: Float,
    @JvmField val v: Float,
    @JvmField val w: Long,
    @JvmField val x: Shape,
    @JvmField val y: Boolean,
    @JvmField val z: Long,
    @JvmField val A: Long,
    @JvmField val B: Int,
)

/** The scope a layer block writes: scale [e] [f], alpha, translation, rotation [k], origin [l], shape [m], clip [n], size [o], density [p], direction [q], compositing [r], outline [s]. */
class j0_2 {
    /**
     * Only the five setters below record a bit, and fields written directly record nothing,
     * whereas the library's scope records a change to every property.
     */
    @JvmField
    var d = 0

    @JvmField
    var e = 1f

    @JvmField
    var f = 1f

    @JvmField
    var alpha = 1f

    @JvmField
    var translationX = 0f

    @JvmField
    var k = 0f

    @JvmField
    var l = 0L

    @JvmField
    var m: Shape = RectangleShape

    @JvmField
    var n = false

    @JvmField
    var ambientShadowColor = t_2.b

    @JvmField
    var spotShadowColor = t_2.b

    @JvmField
    var r = 0

    @JvmField
    var o = 0L

    @JvmField
    var p: o2.c_2 = o2.c_2 { 1f }

    @JvmField
    var q = o2.m_2.Ltr

    @JvmField
    var s: h0_2? = null

    /** Records the property's bit in [d] when the value changes; true when it does. */
    private fun changes(old: Any?, new: Any?, bit: Int) = (old != new).also { if (it) d = d or bit }

    fun b(value: Float) {
        if (changes(alpha, value, 4)) alpha = value
    }

    fun e(value: Float) {
        if (changes(translationX, value, 8)) translationX = value
    }

    fun f(value: Shape) {
        if (changes(m, value, 8192)) m = value
    }

    fun c(value: Long) {
        if (changes(ambientShadowColor, value, 64)) ambientShadowColor = value
    }

    fun g(value: Long) {
        if (changes(spotShadowColor, value, 128)) spotShadowColor = value
    }
}
