// Stand-in for the standard library's Unit.
package r4

object l_2 {
    @JvmField
    val a: Unit = Unit
}
