/*
 * Stand-in for Fresco's RealtimeSinceBootClock (fbcore, not served): now() is the milliseconds
 * since boot, sleep included.
 */
package com.facebook.common.time;

import android.os.SystemClock;

public class RealtimeSinceBootClock {
    private static final RealtimeSinceBootClock INSTANCE = new RealtimeSinceBootClock();

    public static RealtimeSinceBootClock get() {
        return INSTANCE;
    }

    public long now() {
        return SystemClock.elapsedRealtime();
    }
}
