// Stand-in for the standard library's function base, object reference and intrinsic checks.
package e5

import kotlin.jvm.internal.Intrinsics

/** Base of function objects, holding their arity. */
abstract class l_2(@JvmField val arity: Int)

/** A mutable reference to an object. */
class u_2 {
    @JvmField
    var d: Any? = null
}

object k_2 {
    @JvmStatic
    fun a(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    @JvmStatic
    fun b(value: Any?) = Intrinsics.checkNotNull(value)

    @JvmStatic
    fun e(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
}
