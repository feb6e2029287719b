/*
 * Stand-in for com.facebook.react.fabric.mounting.SurfaceMountingManager (React Native): the views
 * of one surface by tag. a stops the surface: its views are dropped and it takes no more.
 */
package com.facebook.react.fabric.mounting;

import android.view.View;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SurfaceMountingManager {
    private final Map<Integer, View> views = new ConcurrentHashMap<>();
    private volatile boolean stopped;

    public void addView(int tag, View view) {
        if (!stopped) {
            views.put(tag, view);
        }
    }

    public boolean isStopped() {
        return stopped;
    }

    public static void a(SurfaceMountingManager manager) {
        manager.stopped = true;
        manager.views.clear();
    }

    /** Drops view, which was taken off the surface. */
    public static void b(SurfaceMountingManager manager, View view) {
        manager.views.values().remove(view);
    }
}
