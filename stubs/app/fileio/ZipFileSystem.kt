// Stand-in for the I/O library's read-only zip file system (okio's ZipFileSystem, renamed package
// app.fileio): the archive's path, the file system it lives on and its entries by path.
package app.fileio

import app.zip.ZipEntryHeader
import okio.FileSystem
import okio.Path

class ZipFileSystem(
    val zipPath: Path,
    val fileSystem: FileSystem,
    val entries: Map<Path, ZipEntryHeader>,
) {
    /** The entry at [path] (absolute within the archive), or null. */
    fun entry(path: Path): ZipEntryHeader? = entries[path]
}
