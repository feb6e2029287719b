/*
 * Stand-in for com.facebook.react.modules.core.ReactChoreographer (React Native): frame callbacks
 * posted to run on the next frame. b runs the callbacks posted so far (the next frame); callbacks
 * posted while they run wait for the frame after.
 */
package com.facebook.react.modules.core;

import java.util.ArrayList;
import java.util.List;

public final class ReactChoreographer {
    private final List<Runnable> callbacks = new ArrayList<>();

    public synchronized void postFrameCallback(Runnable callback) {
        callbacks.add(callback);
    }

    public static void b(ReactChoreographer choreographer) {
        List<Runnable> due;
        synchronized (choreographer) {
            due = new ArrayList<>(choreographer.callbacks);
            choreographer.callbacks.clear();
        }
        for (Runnable callback : due) {
            callback.run();
        }
    }

    /** Posts callback for the next frame; it is told the frame's time. */
    public static void c(ReactChoreographer choreographer, frames.ChoreographerCallback callback) {
        choreographer.postFrameCallback(() -> callback.doFrame(System.nanoTime()));
    }
}
