// Stand-in for the unit library's density, dp comparison and layout direction.
package o2

/** A density, in pixels a dp. */
fun interface c_2 {
    fun a(): Float
}

enum class m_2 { Ltr, Rtl }

object f_2 {
    /** Whether two dp values are equal. */
    @JvmStatic
    fun a(first: Float, second: Float) = first.compareTo(second) == 0
}
