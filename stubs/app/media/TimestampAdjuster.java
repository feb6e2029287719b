/*
 * Stand-in for the media library's TimestampAdjuster (renamed package): the offset that maps a
 * stream's timestamps to the player's timeline.
 */
package app.media;

public class TimestampAdjuster {
    private final long timestampOffsetUs;

    public TimestampAdjuster() {
        this(0);
    }

    public TimestampAdjuster(long timestampOffsetUs) {
        this.timestampOffsetUs = timestampOffsetUs;
    }

    /** A 90 kHz stream timestamp in microseconds on the player's timeline. */
    public long adjust(long pts90kHz) {
        return pts90kHz * 1_000_000L / 90_000L + timestampOffsetUs;
    }
}
