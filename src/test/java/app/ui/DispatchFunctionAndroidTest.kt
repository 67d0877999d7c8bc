/*
 * Checks the drawing kinds of DispatchFunction against real pixels, since Robolectric's native
 * graphics mode renders into ARGB bitmaps that the tests read back. drawScope wires a
 * bitmap-backed Canvas and its size into a d1.c_2, border builds a red border around a fixed
 * outline, and drawBorder runs kind 12 and draws the result onto a fresh bitmap.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Color.RED
import android.graphics.ColorSpace
import android.graphics.Path
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DispatchFunctionAndroidTest {
    private fun size(side: Float) = c6.d_2.i(side, side)

    private fun drawScope(side: Int): Pair<d1.c_2, Bitmap> {
        val bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        return d1.c_2().apply { d.c = b1.a_2().apply { a = Canvas(bitmap) }; d.d = size(side.toFloat()) } to bitmap
    }

    /**
     * Reads pixels by coordinate pairs: at(0, 10, 1, 10) returns the colours at (0, 10) and (1,
     * 10).
     */
    private fun Bitmap.at(vararg xy: Int) = xy.toList().chunked(2).map { (x, y) -> getPixel(x, y) }

    private fun border(width: Float, outline: b1.h0_2) = p.o_2(width, b1.o0_2(Color.pack(RED)), b1.Shape { _, _, _ -> outline })

    private fun drawBorder(node: p.o_2, side: Int = 20, density: Float = 1f): Bitmap {
        val result = DispatchFunction(12, node).invoke(y0.c_2(y0.Params(size(side.toFloat()), o2.m_2.Ltr), density)) as v0.o_2
        val (scope, bitmap) = drawScope(side)
        result.a(scope)
        return bitmap
    }

    @Test
    fun layerIsClippedToItsPathWhenSet() {
        var fail = false
        val layer = e1.b_2 { scope ->
            (scope as d1.c_2).e.C(0L)
            (scope.d.c as b1.a_2).a.drawColor(RED)
            check(!fail)
        }.apply { n = true; w = true; l_3 = b1.l_2.a().apply { a.addRect(0f, 0f, 5f, 5f, Path.Direction.CW) } }
        val (scope, bitmap) = drawScope(10)
        DispatchFunction(4, layer).invoke(scope)
        // The 5 by 5 clip path leaves (2, 2) red and (7, 7) untouched.
        assertEquals(listOf(RED, 0), bitmap.at(2, 2, 7, 7))
        fail = true
        assertThrows(IllegalStateException::class.java) { DispatchFunction(4, layer).invoke(scope) }
        // Even when the block throws, the size is restored and the canvas is back at one save.
        assertEquals(size(10f), scope.d.d)
        assertEquals(1, (scope.d.c as b1.a_2).a.saveCount)
        fail = false
        layer.w = false
        // With w false no clip applies, so (7, 7) turns red too.
        DispatchFunction(4, layer).invoke(scope)
        assertEquals(RED, bitmap.getPixel(7, 7))
    }

    @Test
    fun oklabComponentsAreClampedAndConverted() {
        val srgb = DispatchFunction(8, c1.c_2(ColorSpace.get(ColorSpace.Named.SRGB)))
        fun colour(alpha: Float, lightness: Float, a: Float, b: Float) = (srgb.invoke(o.p_2(alpha, lightness, a, b)) as b1.t_2).value
        // Lightness 1.3 is clamped to 1, which gives white.
        assertEquals(Color.pack(Color.WHITE), colour(1f, 1.3f, 0f, 0f))
        assertEquals(colour(1f, 1f, 0.02f, 0f), colour(1.5f, 1.3f, 0.02f, 0f))
        // The a and b components clamp at -0.5 and 0.5, and an alpha of 1.5 acts as 1.
        assertEquals(colour(1f, 0.3f, -0.5f, 0.5f), colour(1f, 0.3f, -0.7f, 0.9f))
    }

    /** Each outline kind at a 20 px side, then the generic outline filled when the stroke covers a 5 px side. */
    @Test
    fun borderOfEachOutline() {
        val noBorder = listOf(-1f to 20f, 2f to 0f).map { (width, side) ->
            (DispatchFunction(12, border(width, b1.f0_2(a1.c_2(0f, 0f, 1f, 1f)))).invoke(y0.c_2(y0.Params(size(side), o2.m_2.Ltr), 1f)) as v0.o_2).a
        }
        // A negative width and a zero side both yield the same p.k_2.f.
        assertEquals(listOf(p.k_2.f, p.k_2.f), noBorder)
        val rectangle = b1.f0_2(a1.c_2(0f, 0f, 20f, 20f))
        // Density 1.5 turns width 1 into 1.5 px, which paints columns 0 and 1 red but not column
        // 2.
        assertEquals(listOf(RED, RED, 0, 0), drawBorder(border(1f, rectangle), density = 1.5f).at(0, 10, 1, 10, 2, 10, 10, 10))
        assertEquals(listOf(RED, 0), drawBorder(border(0f, rectangle)).at(0, 10, 1, 10))
        val round = size(4f)
        val simple = b1.g0_2(a1.d_2(0f, 0f, 20f, 20f, round, round, round, round))
        // A corner radius of 4 leaves the corner pixel (0, 0) clear.
        assertEquals(listOf(RED, RED, 0, 0), drawBorder(border(2f, simple)).at(0, 10, 1, 10, 2, 10, 0, 0))
        val complex = b1.g0_2(a1.d_2(0f, 0f, 20f, 20f, size(8f), 0L, 0L, 0L))
        // Only the top-left corner is rounded, so (0, 0) is clear while (19, 0) is red.
        assertEquals(listOf(RED, RED, 0, 0, RED), drawBorder(border(2f, complex)).at(0, 10, 1, 10, 2, 10, 0, 0, 19, 0))
        val triangle = b1.l_2.a().apply { a.moveTo(0f, 0f); a.lineTo(5f, 0f); a.lineTo(0f, 5f); a.close() }
        // (1, 1) lies inside the triangle and (4, 4) beyond its hypotenuse, where x + y exceeds 5.
        assertEquals(listOf(RED, 0), drawBorder(border(3f, b1.e0_2(triangle)), side = 5).at(1, 1, 4, 4))
        // An anonymous b1.h0_2 subclass makes drawBorder throw h4.e_2.
        assertThrows(h4.e_2::class.java) { drawBorder(border(2f, object : b1.h0_2() {})) }
    }

    @Test
    fun strokedGenericBorderIsDrawnOffscreenAndReused() {
        val circle = b1.l_2.a().apply { a.addCircle(10f, 10f, 10f, Path.Direction.CW) }
        val node = border(2f, b1.e0_2(circle))
        val ring = listOf(RED, RED, 0, 0)
        // A 2 px ring on a radius-10 circle: the top and left edge pixels are red, while the
        // centre and the outside corner are clear.
        assertEquals(ring, drawBorder(node).at(10, 0, 0, 10, 10, 10, 0, 0))
        val image = node.t!!.a
        assertEquals(ring, drawBorder(node).at(10, 0, 0, 10, 10, 10, 0, 0))
        // The second draw reuses the image held in t instead of making a new one.
        assertSame(image, node.t!!.a)
    }

    @Test
    fun stringOfTheItem() {
        val resources = RuntimeEnvironment.getApplication().resources
        assertEquals(resources.getString(android.R.string.ok), DispatchFunction(23, resources).invoke(z1.m_2(android.R.string.ok)))
    }

    @Test
    fun layerDrawerGetsTheCanvasAndLayer() {
        val (scope, _) = drawScope(1)
        val layer = e1.b_2 { null }
        scope.e.e = layer
        var drawn: List<Any?>? = null
        DispatchFunction(26, s1.s1_2 { canvas, drawnLayer -> drawn = listOf(canvas, drawnLayer) }).invoke(scope)
        // The drawer receives the scope's canvas and the layer stored in e.e, and a null drawer
        // later passes without throwing.
        assertEquals(listOf(scope.d.c, layer), drawn)
        DispatchFunction(26, s1.s1_2(null)).invoke(scope)
    }
}
