/*
 * Where the framework's callbacks and background work run: post puts a callback on the main
 * thread, dispatch runs a task on one background thread in order, and sleep/pause hold the
 * calling thread for a while.
 */
package com.brivono.fs.trframework;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class CallbackDispatcher {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final ExecutorService background = Executors.newSingleThreadExecutor();

    private CallbackDispatcher() {
    }

    /** Runs the callback on the main thread. */
    static void post(Runnable callback) {
        mainHandler.post(callback);
    }

    /** Runs the task on the background thread, after those dispatched before it. */
    static void dispatch(Runnable task) {
        background.execute(task);
    }

    /** Holds the calling thread; an interrupt ends the wait early and is kept set. */
    static void sleep(String method, long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            AppLogger.logWarningException(CallbackDispatcher.class, method, e);
            Thread.currentThread().interrupt();
        }
    }

    static void pause(String method, long millis) {
        sleep(method, millis);
    }
}
