// Stand-in for the UI library's keyed holder.
package g

class g_2(@JvmField val a: Int, @JvmField val b: Any?)
