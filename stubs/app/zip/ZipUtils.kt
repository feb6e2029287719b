// Stand-in for the I/O library's zip reading helpers (okio's internal ZipFiles, renamed package
// app.zip): reads central directory records and indexes them by path.
package app.zip

import app.fileio.SourceFactory
import java.io.IOException
import okio.Path
import okio.Path.Companion.toPath

object ZipUtils {
    private const val CENTRAL_FILE_HEADER_SIGNATURE = 0x2014b50
    private const val ZIP64_EXTRA_ID = 0x1
    private const val MAX_32 = 0xffffffffL

    @JvmStatic
    fun hex(value: Int): String = "0x" + Integer.toHexString(value)

    /** Reads one central directory file header, the reader placed at its signature. */
    @JvmStatic
    fun readEntry(source: SourceFactory.Reader): ZipEntryHeader {
        val signature = source.readIntLe()
        if (signature != CENTRAL_FILE_HEADER_SIGNATURE) {
            throw IOException("bad zip: expected ${hex(CENTRAL_FILE_HEADER_SIGNATURE)} but was ${hex(signature)}")
        }
        // version made by, version needed
        source.skip(4)
        val flags = source.readShortLe().toInt() and 0xffff
        if (flags and 1 != 0) throw IOException("unsupported zip: general purpose bit flag=${hex(flags)}")
        val method = source.readShortLe().toInt() and 0xffff
        // modification time and date
        source.skip(4)
        val crc = source.readIntLe().toLong() and MAX_32
        var compressedSize = source.readIntLe().toLong() and MAX_32
        var size = source.readIntLe().toLong() and MAX_32
        val nameLength = source.readShortLe().toInt() and 0xffff
        val extraLength = source.readShortLe().toInt() and 0xffff
        val commentLength = source.readShortLe().toInt() and 0xffff
        // disk number start, internal and external attributes
        source.skip(8)
        var offset = source.readIntLe().toLong() and MAX_32
        val name = source.readString(nameLength)
        if ('\u0000' in name) throw IOException("bad zip: filename contains 0x00")

        // Sizes and offset that do not fit 32 bits are in the zip64 extra field, in this order.
        var remaining = extraLength
        while (remaining >= 4) {
            val id = source.readShortLe().toInt() and 0xffff
            val dataSize = source.readShortLe().toInt() and 0xffff
            remaining -= 4 + dataSize
            if (id == ZIP64_EXTRA_ID) {
                var left = dataSize
                if (size == MAX_32 && left >= 8) { size = source.readLongLe(); left -= 8 }
                if (compressedSize == MAX_32 && left >= 8) { compressedSize = source.readLongLe(); left -= 8 }
                if (offset == MAX_32 && left >= 8) { offset = source.readLongLe(); left -= 8 }
                source.skip(left.toLong())
            } else {
                source.skip(dataSize.toLong())
            }
        }
        if (remaining > 0) source.skip(remaining.toLong())
        val comment = source.readString(commentLength)

        val path = ("/".toPath() / name)
        return ZipEntryHeader(path, name.endsWith("/"), comment, crc, compressedSize, size, method, offset)
    }

    /** Indexes entries by path; a later entry with the same path replaces an earlier one. */
    @JvmStatic
    fun buildIndex(entries: List<ZipEntryHeader>): Map<Path, ZipEntryHeader> {
        val index = LinkedHashMap<Path, ZipEntryHeader>()
        for (entry in entries) {
            index[entry.canonicalPath] = entry
        }
        return index
    }
}
