// Stand-in for the graphics library's draw-scope extensions and the I/O library's resource path check.
package androidx.lifecycle

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import okio.Path

/**
 * Draw calls here treat any blend mode given as clear and apply no alpha or colour filter, whereas
 * the library's draw scope applies the blend mode, alpha and filter passed.
 */
object e_2 {
    @JvmStatic
    fun canvas(scope: d1.e_2): Canvas = (scope.z().r() as b1.a_2).a

    /** A paint of the colour in the style, a fill when the style is null or not a stroke. */
    @JvmStatic
    fun paint(color: Long, style: d1.d_2?) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = Color.toArgb(color)
        if (style is d1.h_2) {
            this.style = Paint.Style.STROKE
            strokeWidth = style.a
        }
    }

    /** A paint that erases when [flags], one bit a left-out argument, lacks the blend mode's [bit]: the callers give only clear. */
    private fun erasing(paint: Paint, flags: Int, bit: Int) =
        paint.apply { if (flags and bit == 0) xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    /** Draws a rect of the colour over the size. */
    @JvmStatic
    fun C(scope: d1.e_2, color: Long, size: Long, flags: Int) =
        canvas(scope).drawRect(0f, 0f, a1.e_2.d(size), a1.e_2.b(size), erasing(paint(color, null), flags, 64))

    /** Draws the path with the brush. */
    @JvmStatic
    fun A(scope: d1.e_2, path: b1.k_2, brush: b1.o0_2, style: d1.d_2?, flags: Int) =
        canvas(scope).drawPath(path.a, erasing(paint(brush.e, style), flags, 32))

    /** Adds a round rect to the path. */
    @JvmStatic
    fun v(path: b1.k_2, rect: a1.d_2) {
        val radii = listOf(rect.e, rect.f, rect.g, rect.h).flatMap { listOf(Float.fromBits((it shr 32).toInt()), Float.fromBits(it.toInt())) }
        path.a.addRoundRect(RectF(rect.left, rect.top, rect.right, rect.bottom), radii.toFloatArray(), android.graphics.Path.Direction.CCW)
    }
}

object j0_2 {
    /** Whether a resource path is kept: class files are not. */
    @JvmStatic
    fun d(path: Path) = !path.toString().endsWith(".class", ignoreCase = true)
}
