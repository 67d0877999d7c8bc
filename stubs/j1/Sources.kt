// Stand-in for the I/O library's buffered little-endian source.
package j1

import java.io.Closeable
import java.io.EOFException
import java.io.InputStream

/** Reads little-endian values: [d] int, [e] long, [f] short, [h] a string of n bytes. */
class BufferedSource(source: InputStream) : Closeable {
    private val input = source.buffered()

    private fun byte(): Long = input.read().also { if (it < 0) throw EOFException() }.toLong()

    private fun bytes(count: Int): Long {
        var value = 0L
        for (index in 0 until count) value = value or (byte() shl (8 * index))
        return value
    }

    fun d(): Int = bytes(4).toInt()

    fun e(): Long = bytes(8)

    fun f(): Short = bytes(2).toShort()

    fun h(count: Long): String = String(ByteArray(count.toInt()) { byte().toByte() }, Charsets.UTF_8)

    fun skip(count: Long) {
        for (index in 0 until count) byte()
    }

    override fun close() = input.close()
}

object c_2 {
    @JvmStatic
    fun m(source: InputStream) = BufferedSource(source)
}
