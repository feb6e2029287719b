/*
 * Wall-clock time for the connect sessions.
 */
package com.brivono.fs.trframework;

final class TimeUtils {

    private TimeUtils() {
    }

    /** Milliseconds since 1970-01-01 UTC. */
    static long currentMillis() {
        return System.currentTimeMillis();
    }
}
