// Stand-in for the UI library's draw result.
package v0

/** Holds the block that draws. */
class o_2(@JvmField val a: (Any?) -> Any?)
