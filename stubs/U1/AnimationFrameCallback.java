/*
 * Stand-in for the dynamic-animation library's frame callback (renamed package "U1"): each
 * Choreographer frame runs a frame of the handler's animations.
 */
package U1;

import android.view.Choreographer;

public final class AnimationFrameCallback implements Choreographer.FrameCallback {
    private final AnimationHandler.Dispatcher dispatcher;

    public AnimationFrameCallback(AnimationHandler.Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        dispatcher.dispatchAnimationFrame(frameTimeNanos / 1_000_000L);
    }
}
