// Stand-in for the geometry library's round rect checks.
package a

object a_2 {
    /** Whether all four corners have one radius, equal on both axes. */
    @JvmStatic
    fun G(rect: a1.d_2): Boolean =
        rect.e == rect.f && rect.f == rect.g && rect.g == rect.h && (rect.e shr 32).toInt() == rect.e.toInt()
}
