// Stand-in for the UI library's focus target, focus properties and focus requests.
package z0

import u0.p_2

/** Whether a focus target can take focus itself. */
class Properties {
    @JvmField
    var a = true
}

/** A focus target. */
open class s_2 : p_2() {
    private val properties = Properties()

    /** The direction that focus was last requested in, null while not focused. */
    @JvmField
    var focusedDirection: Int? = null

    fun s0() = properties

    /** Takes focus when it can; true when it did. */
    fun w0(direction: Int): Boolean {
        if (!properties.a) return false
        focusedDirection = direction
        return true
    }
}

object f_2 {
    /** Hands the first focus target below [target] in its chain that can take focus to [onFound]; false when there is none. */
    @JvmStatic
    fun i(target: s_2, direction: Int, onFound: (Any?) -> Any?): Boolean {
        var next = target.i
        while (next != null) {
            if (next is s_2 && next.s0().a) return onFound(next) as Boolean
            next = next.i
        }
        return false
    }
}

object l_2 {
    /** Requests focus for a found target on entering it. */
    @JvmField
    val h: (Any?) -> Any? = { (it as s_2).w0(7) }
}
