// Stand-in for the graphics library's colour spaces, over android.graphics.ColorSpace.
package c1

import android.graphics.ColorSpace

open class c_2(@JvmField val a: ColorSpace)

object e_2 {
    @JvmField
    val x = c_2(ColorSpace.get(ColorSpace.Named.OK_LAB))
}
