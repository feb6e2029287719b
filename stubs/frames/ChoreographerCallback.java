/*
 * Stand-in for a frame callback (renamed package "frames"): told the time of the frame it runs in.
 */
package frames;

public interface ChoreographerCallback {
    void doFrame(long frameTimeNanos);
}
