/*
 * Stand-in for Fresco's key of one frame of an animated image (renamed package "frames"): the
 * image's cache key and the frame's index.
 */
package frames;

import cache.FrameCacheKey;

public final class FrameKey {
    public final FrameCacheKey imageCacheKey;
    public final int frameIndex;

    public FrameKey(FrameCacheKey imageCacheKey, int frameIndex) {
        this.imageCacheKey = imageCacheKey;
        this.frameIndex = frameIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FrameKey)) {
            return false;
        }
        FrameKey that = (FrameKey) other;
        return frameIndex == that.frameIndex && imageCacheKey.equals(that.imageCacheKey);
    }

    @Override
    public int hashCode() {
        return imageCacheKey.hashCode() * 1013 + frameIndex;
    }
}
