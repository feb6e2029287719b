/*
 * Stand-in for the media library's time conversions (renamed package "mediautil"): milliseconds to
 * microseconds, leaving the "unset" and "end of source" markers as they are.
 */
package mediautil;

public final class TimeUnits {
    public static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private TimeUnits() {
    }

    public static long msToUs(long timeMs) {
        return timeMs == TIME_UNSET || timeMs == TIME_END_OF_SOURCE ? timeMs : timeMs * 1000;
    }
}
