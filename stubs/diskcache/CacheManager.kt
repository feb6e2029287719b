// Stand-in for the image library's buffered disk cache (Fresco BufferedDiskCache, renamed package
// diskcache): persist writes an image's bytes under its key; wrapped is the staging area holding
// images queued for writing.
package diskcache

import cachekeys.CacheKey
import imagepipeline.Snapshot

class CacheManager {
    private val stored = HashMap<CacheKey, ByteArray>()
    val wrapped = StagingArea()

    @Synchronized
    fun persist(key: CacheKey, snapshot: Snapshot?) {
        val bytes = snapshot?.bytes ?: return
        stored[key] = bytes.copyOf()
    }

    @Synchronized
    fun read(key: CacheKey): ByteArray? = stored[key]

    class StagingArea {
        private val staged = HashMap<CacheKey, Snapshot>()

        @Synchronized
        fun put(key: CacheKey, snapshot: Snapshot) {
            staged[key] = snapshot
        }

        /** Drops the staged entry of key if it is still this snapshot (it has been written). */
        @Synchronized
        fun replaceReference(key: CacheKey, snapshot: Snapshot) {
            if (staged[key] === snapshot) staged.remove(key)
        }
    }
}
