// Stand-in for the standard library's result check and the packing of two values in a long.
package c6

/** A failed outcome handed to a continuation. */
class Failure(@JvmField val exception: Throwable)

object l_2 {
    /** Throws the exception of a failed outcome. */
    @JvmStatic
    fun R(result: Any?) {
        if (result is Failure) {
            throw result.exception
        }
    }
}

object d_2 {
    /** Packs two floats' bits, the first in the high 32 bits. */
    @JvmStatic
    fun i(first: Float, second: Float): Long = e(first.toRawBits(), second.toRawBits())

    /** Packs two ints, the first in the high 32 bits. */
    @JvmStatic
    fun e(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xffffffffL)

    /** An IntSize as a Size. */
    @JvmStatic
    fun K(size: Long): Long = i((size shr 32).toInt().toFloat(), size.toInt().toFloat())

    /** A corner radius less the width on both axes, at least zero. */
    @JvmStatic
    fun I(width: Float, radius: Long): Long =
        i(maxOf(0f, Float.fromBits((radius shr 32).toInt()) - width), maxOf(0f, Float.fromBits(radius.toInt()) - width))
}
