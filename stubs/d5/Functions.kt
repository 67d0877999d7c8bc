// Stand-in for the standard library's function types of 0 to 3 arguments.
package d5

fun interface a_2 {
    fun a(): Any?
}

fun interface c_2 {
    fun e(value: Any?): Any?
}

fun interface e_2 {
    fun d(first: Any?, second: Any?): Any?
}

fun interface f_2 {
    fun f(first: Any?, second: Any?, third: Any?): Any?
}
