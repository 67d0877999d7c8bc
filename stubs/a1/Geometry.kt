// Stand-in for the geometry library's offset, rect, round rect and size.
package a1

/** An Offset, x and y packed in [a]. */
class b_2(@JvmField val a: Long)

/** A rect: left [a], top [b], right [c], bottom [d]. */
class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

/** A round rect with corner radii [e] top left, [f] top right, [g] bottom right, [h] bottom left. */
class d_2(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
    @JvmField val e: Long,
    @JvmField val f: Long,
    @JvmField val g: Long,
    @JvmField val h: Long,
) {
    fun a() = bottom - top

    fun b() = right - left
}

/** Reads a Size packed as width and height bits in a long. */
object e_2 {
    @JvmStatic
    fun d(size: Long) = Float.fromBits((size shr 32).toInt())

    @JvmStatic
    fun b(size: Long) = Float.fromBits(size.toInt())

    @JvmStatic
    fun c(size: Long) = minOf(d(size), b(size))
}
