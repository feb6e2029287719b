/*
 * Stand-in for Compose's ScrollableState (renamed package gestures): what a scroll delta is handed
 * to; dispatchRawDelta gives the part of it that was consumed.
 */
package gestures;

public interface ScrollableState {
    float dispatchRawDelta(float delta);
}
