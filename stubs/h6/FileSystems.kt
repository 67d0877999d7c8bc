// Stand-in for the I/O library's file system, file handle and zip file system, over RandomAccessFile.
package h6

import java.io.Closeable
import java.io.InputStream
import java.io.RandomAccessFile
import java.nio.file.Path

/** The local file system; [j] opens a file to read. */
open class FileSystem {
    open fun j(file: Path) = FileHandle(RandomAccessFile(file.toFile(), "r"))
}

/** A file open to read: [size], and [b] a stream from an offset. */
class FileHandle(private val file: RandomAccessFile) : Closeable {
    fun size(): Long = file.length()

    fun b(offset: Long): InputStream = object : InputStream() {
        private var position = offset

        override fun read(): Int {
            file.seek(position)
            return file.read().also { if (it >= 0) position++ }
        }

        override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
            file.seek(position)
            return file.read(buffer, offset, length).also { if (it > 0) position += it }
        }
    }

    override fun close() = file.close()
}

/** The zip at [a] in file system [b], with the index [c] of its entries by path. */
class i0_2(@JvmField val a: Path, @JvmField val b: FileSystem, @JvmField val c: Map<Path, i6.g_2>)
