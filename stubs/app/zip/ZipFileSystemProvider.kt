// Stand-in for the I/O library's class-loader resource file system (okio's ResourceFileSystem,
// renamed package app.zip): the class loader whose roots are listed and the file system they are
// read from.
package app.zip

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

class ZipFileSystemProvider(
    val classLoader: ClassLoader,
    val fileSystem: FileSystem = FileSystem.SYSTEM,
) {
    companion object {
        /** The root inside an archive, where its entries' paths start. */
        @JvmField
        val root: Path = "/".toPath()
    }
}
