// Stand-in for the UI library's holder of a source and its map.
package v

class h0_2(@JvmField val a: r0.g_2, @JvmField val b: Map<Any?, Any?>)
