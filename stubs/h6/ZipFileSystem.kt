// Stand-in for the I/O library's zip file system.
package h6

import okio.FileSystem
import okio.Path

/** The zip at [a] in file system [b], with the index [c] of its entries by path. */
class i0_2(@JvmField val a: Path, @JvmField val b: FileSystem, @JvmField val c: Map<Path, i6.g_2>)
