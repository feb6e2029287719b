// Stand-in for the I/O library's zip entry (okio's internal ZipEntry, renamed package app.zip): one
// central directory record.
package app.zip

import okio.Path

class ZipEntryHeader(
    val canonicalPath: Path,
    val isDirectory: Boolean,
    val comment: String,
    val crc: Long,
    val compressedSize: Long,
    val size: Long,
    val compressionMethod: Int,
    /** Offset of the entry's local file header in the archive. */
    val offset: Long,
)
