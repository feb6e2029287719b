package app.store

import java.io.File

/**
 * A data store kept in one file. Its subject publishes each new state; the paths of the files
 * in use by a store are kept in CACHE (guarded by LOCK) so that two stores never share a file.
 */
class FileDataStore(private val file: File) {
    @JvmField
    val subject = Subject()

    fun file(): File = file

    /** Holds the latest state; onNext replaces it. */
    class Subject {
        @Volatile
        var value: Any? = null
            private set

        // previous is the state the publisher saw last; the new state replaces whatever is there.
        fun onNext(previous: Any?, next: Any?) {
            value = next
        }
    }

    companion object {
        @JvmField
        val LOCK = Any()

        @JvmField
        val CACHE: MutableSet<String> = HashSet()
    }
}
