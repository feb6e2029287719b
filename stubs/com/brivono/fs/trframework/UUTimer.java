/*
 * Stand-in for UUTimer of the bundled Bluetooth toolkit (outside code, not served): a named,
 * one-shot or repeating timer. Timers are kept by id, so starting a timer under an id that is
 * already running replaces it, and cancel(id) stops it. They fire on one shared HandlerThread.
 */
package com.brivono.fs.trframework;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;

public class UUTimer {

    /** Receives each firing of a timer together with the user info it was started with. */
    public interface TimerDelegate {
        void onTimer(UUTimer timer, Object userInfo);
    }

    private static final HashMap<String, UUTimer> activeTimers = new HashMap<>();
    private static Handler handler;

    private final String timerId;
    private final long interval;
    private final boolean repeating;
    private final Object userInfo;
    private final TimerDelegate delegate;
    private final Runnable fire = this::fire;

    public UUTimer(String timerId, long interval, boolean repeating, Object userInfo, TimerDelegate delegate) {
        this.timerId = timerId;
        this.interval = interval;
        this.repeating = repeating;
        this.userInfo = userInfo;
        this.delegate = delegate;
    }

    /** Starts a one-shot timer under the id, replacing any timer already running under it. */
    public static UUTimer startTimer(String timerId, long delay, Object userInfo, TimerDelegate delegate) {
        UUTimer timer = new UUTimer(timerId, delay, false, userInfo, delegate);
        timer.start();
        return timer;
    }

    /** Stops the timer running under the id, if any. */
    public static void cancel(String timerId) {
        UUTimer timer;
        synchronized (activeTimers) {
            timer = activeTimers.remove(timerId);
        }
        if (timer != null) {
            handler().removeCallbacks(timer.fire);
        }
    }

    private static synchronized Handler handler() {
        // A looper that was quit (Robolectric quits them between tests) is replaced.
        if (handler == null || !handler.getLooper().getThread().isAlive()) {
            HandlerThread thread = new HandlerThread("UUTimer");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    public void start() {
        cancel(timerId);
        synchronized (activeTimers) {
            activeTimers.put(timerId, this);
        }
        handler().postDelayed(fire, Math.max(0L, interval));
    }

    private void fire() {
        synchronized (activeTimers) {
            if (activeTimers.get(timerId) != this) {
                return;
            }
            if (!repeating) {
                activeTimers.remove(timerId);
            }
        }
        if (repeating) {
            handler().postDelayed(fire, Math.max(1L, interval));
        }
        if (delegate != null) {
            delegate.onTimer(this, userInfo);
        }
    }
}
