package framedata

/** Keeps frame data handed to JavaScript until release drops it. */
interface FrameDataHandler2 {
    fun release()
}
