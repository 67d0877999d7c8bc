// Stand-in for the text library's apply observer, text range and layout result.
package c2

/** An apply observer of kind [a] for the recomposer [b]. */
class a_2(@JvmField val a: Int, @JvmField val b: Any?)

object o0_2 {
    /** The end of a range packed as start in the high and end in the low 32 bits. */
    @JvmStatic
    fun d(range: Long): Int = range.toInt()
}

/** Text [e]. */
class AnnotatedString(@JvmField val e: String)

/** What a layout was made from: text [a]. */
class TextLayoutInput(@JvmField val a: AnnotatedString)

/** The layout of one line of text in cells [charWidth] wide and [lineHeight] high. */
class TextLayoutResult(@JvmField val a: TextLayoutInput, private val charWidth: Float, private val lineHeight: Float) {
    /** The box of the character at the offset. */
    fun b(offset: Int): a1.c_2 {
        require(offset in a.a.e.indices) { "offset($offset) is out of bounds" }
        // Every character gets an equal cell on one line, while the library measures the glyph and
        // its line.
        return a1.c_2(offset * charWidth, 0f, (offset + 1) * charWidth, lineHeight)
    }
}
