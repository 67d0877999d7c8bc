// Stand-in for the image loader's size.
package j4

class h_2(@JvmField val width: Int, @JvmField val height: Int)
