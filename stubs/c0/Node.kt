// Stand-in for the UI library's node that holds a cached value.
package c0

/** A node whose cached value [B] is dropped on reset. */
class h_2 : u0.p_2() {
    @JvmField
    var B: Any? = null
}
