package framedata

import java.util.concurrent.ConcurrentHashMap

/**
 * The scanning bridge's store of frame data, by frame id. The stand-in engine delivers no frames,
 * so it stays empty; release empties it.
 */
object FrameDataHandler : FrameDataHandler2 {

    private val frames = ConcurrentHashMap<String, Any>()

    override fun release() {
        frames.clear()
    }
}
