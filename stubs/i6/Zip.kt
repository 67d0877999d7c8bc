// Stand-in for the I/O library's resource file system, zip entries and central directory reading.
package i6

import java.io.IOException
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

/** Resources of class loader [b] read through file system [c]. */
class f_2(@JvmField val b: ClassLoader, @JvmField val c: FileSystem) {
    companion object {
        /** The root of a resource tree. */
        @JvmField
        val e: Path = "/".toPath()
    }
}

/** The end of central directory record: entry count [a], central directory offset [b], comment length [c]. */
class d_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Int)

/** A zip entry: path [a] below the root, local header offset [g]. */
class g_2(@JvmField val a: Path, @JvmField val size: Long, @JvmField val g: Long)

object b_2 {
    @JvmStatic
    fun c(value: Int) = "0x" + Integer.toHexString(value)

    /** Reads one central directory entry, taking 64-bit sizes and offset from its zip64 field where they overflow. */
    @JvmStatic
    fun d(source: BufferedSource): g_2 {
        val signature = source.readIntLe()
        if (signature != 0x02014b50) {
            throw IOException("bad zip: expected " + c(0x02014b50) + " but was " + c(signature))
        }
        // The flags are skipped unread, so an encrypted entry passes, while okio rejects an entry
        // whose encryption bit is set.
        source.skip(16L)
        var compressedSize = source.readIntLe().toLong() and 0xffffffffL
        var size = source.readIntLe().toLong() and 0xffffffffL
        val nameSize = source.readShortLe().toLong() and 0xffff
        var extraSize = source.readShortLe().toLong() and 0xffff
        val commentSize = source.readShortLe().toLong() and 0xffff
        source.skip(8L)
        var offset = source.readIntLe().toLong() and 0xffffffffL
        val name = source.readUtf8(nameSize)
        while (extraSize > 0) {
            val id = source.readShortLe().toInt() and 0xffff
            var fieldSize = source.readShortLe().toLong() and 0xffff
            extraSize -= 4 + fieldSize
            // Nothing checks that a needed zip64 field is present or long enough, cases for which
            // okio throws.
            if (id == 1) {
                if (size == 0xffffffffL) size = source.readLongLe().also { fieldSize -= 8 }
                if (compressedSize == 0xffffffffL) compressedSize = source.readLongLe().also { fieldSize -= 8 }
                if (offset == 0xffffffffL) offset = source.readLongLe().also { fieldSize -= 8 }
            }
            source.skip(fieldSize)
        }
        source.skip(commentSize)
        return g_2(f_2.e.resolve(name), size, offset)
    }

    /** The index of the entries by path. */
    @JvmStatic
    fun b(entries: List<g_2>): Map<Path, g_2> = entries.associateBy { it.a }
}
