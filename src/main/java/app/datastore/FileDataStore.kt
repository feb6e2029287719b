package app.datastore

import java.io.File

/**
 * A data store kept in one file, which produceFile names. activeFiles holds the paths of the stores
 * in use (guarded by activeFilesLock), so two stores never share a file.
 */
class FileDataStore(val produceFile: () -> File) {
    companion object {
        val activeFiles: MutableSet<String> = HashSet()
        val activeFilesLock = Any()
    }
}
