/*
 * Stand-in for com.facebook.react.fabric.mounting.MountItemDispatcher (React Native): the mount
 * items queued for the UI thread. a runs the items queued so far, in order.
 */
package com.facebook.react.fabric.mounting;

import java.util.ArrayList;
import java.util.List;

public final class MountItemDispatcher {
    private final List<Runnable> items = new ArrayList<>();

    public synchronized void addMountItem(Runnable item) {
        items.add(item);
    }

    public static void a(MountItemDispatcher dispatcher) {
        List<Runnable> due;
        synchronized (dispatcher) {
            due = new ArrayList<>(dispatcher.items);
            dispatcher.items.clear();
        }
        for (Runnable item : due) {
            item.run();
        }
    }
}
