// Stand-in for the UI library's list of values.
package k1

/** Values; [r0] is the latest one, null when there is none. */
class e_2(@JvmField val values: List<Any?>) {
    fun r0(): Any? = values.lastOrNull()
}
