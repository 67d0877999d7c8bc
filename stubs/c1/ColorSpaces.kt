// Stand-in for the graphics library's colour spaces: Oklab worked out here, the rest over android.graphics.ColorSpace.
package c1

import android.graphics.ColorSpace

/** A colour space over an android one [a], converting through sRGB. */
open class c_2(@JvmField val a: ColorSpace) {
    /** The id packed into its colours. */
    open val id: Int get() = a.id

    open fun toSrgb(v: FloatArray): FloatArray = ColorSpace.connect(a).transform(v)

    /** sRGB components in this space, each coerced into its range. */
    open fun fromSrgb(v: FloatArray): FloatArray =
        ColorSpace.connect(SRGB, a).transform(v).also { for (i in 0..2) it[i] = it[i].coerceIn(a.getMinValue(i), a.getMaxValue(i)) }
}

private val SRGB = ColorSpace.get(ColorSpace.Named.SRGB) as ColorSpace.Rgb

private fun times(m: FloatArray, v: FloatArray) = FloatArray(3) { m[3 * it] * v[0] + m[3 * it + 1] * v[1] + m[3 * it + 2] * v[2] }

/** Oklab: lightness and two opponent axes, over linear sRGB through cone responses. */
class Oklab : c_2(SRGB) {
    override val id = ColorSpace.Named.OK_LAB.ordinal

    override fun toSrgb(v: FloatArray): FloatArray {
        val cones = times(LAB_TO_CONES, v).map { it * it * it }.toFloatArray()
        val linear = times(CONES_TO_SRGB, cones)
        return SRGB.fromLinear(linear[0], linear[1], linear[2])
    }

    override fun fromSrgb(v: FloatArray): FloatArray {
        val cones = times(SRGB_TO_CONES, SRGB.toLinear(v[0], v[1], v[2])).map { Math.cbrt(it.toDouble()).toFloat() }.toFloatArray()
        return times(CONES_TO_LAB, cones)
    }

    private companion object {
        val LAB_TO_CONES = floatArrayOf(1f, 0.39633778f, 0.21580376f, 1f, -0.105561346f, -0.06385417f, 1f, -0.08948418f, -1.2914855f)
        val CONES_TO_SRGB = floatArrayOf(4.0767417f, -3.3077116f, 0.23096994f, -1.268438f, 2.6097574f, -0.34131938f, -0.0041960863f, -0.7034186f, 1.7076147f)
        val SRGB_TO_CONES = floatArrayOf(0.41222147f, 0.53633254f, 0.051445995f, 0.2119035f, 0.6806995f, 0.10739696f, 0.08830246f, 0.28171884f, 0.6299787f)
        val CONES_TO_LAB = floatArrayOf(0.21045426f, 0.7936178f, -0.0040720468f, 1.9779985f, -2.4285922f, 0.4505937f, 0.025904037f, 0.78277177f, -0.80867577f)
    }
}

object e_2 {
    @JvmField
    val x: c_2 = Oklab()
}
