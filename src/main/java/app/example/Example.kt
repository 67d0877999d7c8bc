/*
 * Runs DispatchFunction kinds 6 and 29 on plain values and SwitchingTask kind 8 on an i6.f_2 of
 * this class's loader and the system file system, printing each result.
 */
package app.example

import app.dispatch.SwitchingTask
import app.ui.DispatchFunction
import okio.FileSystem

/** Picks a substring by range, prints a map entry, and lists the resource roots of this class loader. */
fun main() {
    // The range is inclusive, so 2..4 prints cde.
    println(DispatchFunction(6, "abcdef").invoke(2..4))
    val map = object : AbstractMap<String, Int>() {
        override val entries = mapOf("answer" to 42).entries
    }
    println(DispatchFunction(29, map).invoke(map.entries.first()))
    val roots = SwitchingTask(8, i6.f_2(SwitchingTask::class.java.classLoader, FileSystem.SYSTEM)).invoke() as List<*>
    for ((system, root) in roots.map { it as Pair<*, *> }) {
        if (system is h6.i0_2) {
            println("jar ${system.a}: ${system.c.size} entries, root $root")
        } else {
            println("directory $root")
        }
    }
}
