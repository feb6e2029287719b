package app.animation2

import android.graphics.Bitmap
import app.references.CloseableReference

/**
 * The frames [BitmapAnimationBackend] drew, kept for drawing again: the last rendered frame (by
 * number) is the cached one, the fallback, and the bitmap reused to render the next frame. Each
 * reference it hands out is a clone the caller closes.
 */
class BitmapFrameCache {
    private var lastFrameNumber = -1
    private var lastFrame: CloseableReference<Bitmap>? = null

    @Synchronized
    fun getCachedFrame(frameNumber: Int): CloseableReference<Bitmap>? =
        if (frameNumber == lastFrameNumber) CloseableReference.cloneOrNull(lastFrame) else null

    @Synchronized
    fun getFallbackFrame(): CloseableReference<Bitmap>? = CloseableReference.cloneOrNull(lastFrame)

    /** The bitmap to render the next frame into: the last frame's, handed over by the cache. */
    val nextFrame: CloseableReference<Bitmap>?
        @Synchronized get() {
            val reference = lastFrame
            lastFrame = null
            lastFrameNumber = -1
            return reference
        }

    @Synchronized
    fun onFrameRendered(frameNumber: Int, bitmapReference: CloseableReference<Bitmap>) {
        if (lastFrame != null && lastFrame!!.get() === bitmapReference.get()) {
            lastFrameNumber = frameNumber
            return
        }
        CloseableReference.closeSafely(lastFrame)
        lastFrame = CloseableReference.cloneOrNull(bitmapReference)
        lastFrameNumber = frameNumber
    }

    @Synchronized
    fun clear() {
        CloseableReference.closeSafely(lastFrame)
        lastFrame = null
        lastFrameNumber = -1
    }
}
