// Stand-in for the UI library's popup layout.
package r2

/** A popup: the coordinates it is placed at and its content size, each null until known. */
class v_2 {
    @JvmField
    var coordinates: p1.x_2? = null

    @JvmField
    var contentSize: Long? = null

    fun getPopupContentSize_bOM6tXw(): Long? = contentSize

    companion object {
        @JvmStatic
        fun h(popup: v_2) = popup.coordinates
    }
}
