// Stand-in for the I/O library's buffering entry point (okio's Okio.buffer, renamed package
// app.fileio): wraps a raw okio Source in a reader of little-endian values, which the zip reader
// uses. Kotlin because callers use the object and `use { }`.
package app.fileio

import java.io.Closeable
import okio.BufferedSource
import okio.Source
import okio.buffer

object SourceFactory {
    @JvmStatic
    fun buffer(source: Source): Reader = Reader(source.buffer())

    class Reader(private val source: BufferedSource) : Closeable {
        fun readIntLe(): Int = source.readIntLe()

        fun readShortLe(): Short = source.readShortLe()

        fun readLongLe(): Long = source.readLongLe()

        fun skip(byteCount: Long) = source.skip(byteCount)

        /** Reads byteCount bytes as UTF-8. */
        fun readString(byteCount: Int): String = source.readUtf8(byteCount.toLong())

        override fun close() = source.close()
    }
}
