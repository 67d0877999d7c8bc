// Stand-in for the graphics library's draw scope, draw context and draw styles.
package d1

/** What a draw context draws with: density [a], direction [b], canvas [c], size [d]. */
class a_2 {
    @JvmField
    var a: o2.c_2 = o2.c_2 { 1f }

    @JvmField
    var b = o2.m_2.Ltr

    @JvmField
    var c: b1.r_2 = b1.a_2()

    @JvmField
    var d = 0L
}

/** A draw context over its parameters: transform [d], layer [e], canvas [r], size [t] and [C]. */
class b_2(private val params: a_2) {
    @JvmField
    var d: Any? = app.ui.DrawTransform(this)

    @JvmField
    var e: Any? = null

    fun r(): b1.r_2 = params.c

    fun t() = params.d

    fun C(size: Long) {
        params.d = size
    }
}

/** A draw scope. */
interface e_2 {
    fun z(): b_2
}

/** A draw scope over a canvas: parameters [d], context [e]. */
class c_2 : e_2 {
    @JvmField
    val d = a_2()

    @JvmField
    val e = b_2(d)

    override fun z() = e

    /** The centre of the size. */
    fun I(): Long = c6.d_2.i(a1.e_2.d(d.d) / 2f, a1.e_2.b(d.d) / 2f)
}

/** A draw style. */
open class d_2

object g_2 {
    @JvmField
    val b = d_2()
}

/** A stroke of width [a]. */
class h_2(@JvmField val a: Float, cap: Int, flags: Int) : d_2()
