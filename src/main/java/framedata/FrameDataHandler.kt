package framedata

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The scanning bridge's store of frame data, by frame id: a listener adds a frame while JavaScript
 * may ask for it, and removes it after. The stand-in engine delivers no frames of its own; release
 * empties the store.
 */
object FrameDataHandler : FrameDataHandler2, FrameDataSource {

    private val frames = ConcurrentHashMap<String, Any>()

    override fun release() {
        frames.clear()
    }

    /** Keeps frame under a new id and returns the id. */
    fun addFrameData(frame: Any): String {
        val id = UUID.randomUUID().toString()
        frames[id] = frame
        return id
    }

    fun removeFrameData(id: String) {
        frames.remove(id)
    }

    override fun getFrameData(id: String): Any? = frames[id]
}
