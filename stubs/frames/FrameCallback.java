/*
 * Stand-in for a renamed media library's releasable callback (package "frames"): release() lets
 * go of what it holds.
 */
package frames;

public interface FrameCallback {
    void release();
}
