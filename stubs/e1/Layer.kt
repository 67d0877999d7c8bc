// Stand-in for the graphics library's graphics layer.
package e1

/** A layer that draws [content]; its clip path [l_3] applies when [n] and [w] are set. */
class b_2(private val content: (Any?) -> Any?) {
    @JvmField
    var n = false

    @JvmField
    var w = false

    @JvmField
    var l_3: b1.k_2? = null

    fun c(scope: d1.e_2) {
        // Runs the content with no clip or transform, unlike the library's layer.
        content(scope)
    }
}
