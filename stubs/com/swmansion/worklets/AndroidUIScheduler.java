/*
 * Stand-in for react-native-worklets' UI scheduler (npm-only): b says whether it is active;
 * triggerUI runs the UI jobs queued so far.
 */
package com.swmansion.worklets;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AndroidUIScheduler {
    public final AtomicBoolean b = new AtomicBoolean(true);
    private final List<Runnable> jobs = new ArrayList<>();

    public synchronized void schedule(Runnable job) {
        jobs.add(job);
    }

    public void triggerUI() {
        List<Runnable> pending;
        synchronized (this) {
            pending = new ArrayList<>(jobs);
            jobs.clear();
        }
        for (Runnable job : pending) {
            job.run();
        }
    }
}
