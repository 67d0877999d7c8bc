// Stand-in for the standard library's int progression and range (first d, last e).
package h5

open class b_2(@JvmField val d: Int, @JvmField val e: Int)

class d_2(first: Int, last: Int) : b_2(first, last)
