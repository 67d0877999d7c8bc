// Stand-in for the image loader's request.
package i4

/** A request for the data [a]. */
class i_2(@JvmField val a: Any?)
