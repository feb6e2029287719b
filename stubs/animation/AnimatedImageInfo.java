/*
 * Stand-in for the animated-image library's image information (animation is a renamed library
 * package): the frames of an animated image and the offset at which each frame starts.
 */
package animation;

public final class AnimatedImageInfo {
    private final int[] offsets;
    private final FrameList frames;

    public AnimatedImageInfo(int[] offsets, FrameList frames) {
        this.offsets = offsets;
        this.frames = frames;
    }

    public int[] getOffsets() {
        return offsets;
    }

    public FrameList getFrames() {
        return frames;
    }
}
