package app.dispatch

/**
 * Frame information of an animation: how many frames, how long each one shows and how often it
 * loops. As a [SizeProvider] the frames are the items and each frame's duration is its offset.
 */
interface AnimationBackendInterface : SizeProvider {
    val frameCount: Int

    val loopCount: Int

    fun getFrameDurationMs(frameNumber: Int): Int

    override fun getCount(): Int = frameCount

    override fun getOffset(x: Int): Int = getFrameDurationMs(x)

    override fun getSize(): Int = loopCount
}
