/*
 * Stand-in for the dynamic-animation library's AnimationHandler (renamed package "U1"): one per
 * thread; the animations registered in animationCallbacks get a frame each time the frame callback
 * runs, and those done are taken off.
 */
package U1;

import java.util.ArrayList;

import app.barcode4.FrameCallbackProvider;

public final class AnimationHandler {
    public static final ThreadLocal<AnimationHandler> threadLocalHandler = new ThreadLocal<>();

    /** Runs a frame of the handler's animations. */
    public static final class Dispatcher {
        private final AnimationHandler handler;

        Dispatcher(AnimationHandler handler) {
            this.handler = handler;
        }

        public void dispatchAnimationFrame(long frameTimeMillis) {
            handler.doAnimationFrame(frameTimeMillis);
        }
    }

    public final ArrayList<Object> animationCallbacks = new ArrayList<>();
    public final Dispatcher callbackDispatcher = new Dispatcher(this);
    public FrameCallbackProvider provider;

    void doAnimationFrame(long frameTimeMillis) {
        for (Object callback : new ArrayList<>(animationCallbacks)) {
            if (((SpringAnimation) callback).doAnimationFrame(frameTimeMillis)) {
                animationCallbacks.remove(callback);
            }
        }
        // Animations still running want the next frame too.
        if (!animationCallbacks.isEmpty() && provider != null) {
            provider.postFrame();
        }
    }
}
