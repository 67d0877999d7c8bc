// Stand-in for the foundation library's stylus handwriting support check and watcher.
package a0

object e_2 {
    /** Whether stylus handwriting is supported. */
    @JvmField
    var a = false
}

/** Watches the session for stylus handwriting; it records the scope it runs in. */
class b_2(private val holder: coroutines.SessionHolder, private val view: coroutines.InputMethodView, private val completion: v4.d_2?, private val kind: Int) : (Any?, Any?) -> Any? {
    @JvmField
    var scope: l5.u_2? = null

    override fun invoke(first: Any?, second: Any?): Any? {
        scope = first as l5.u_2
        return Unit
    }
}
