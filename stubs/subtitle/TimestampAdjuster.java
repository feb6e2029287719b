/*
 * Stand-in for the media player's timestamp adjuster (renamed package "subtitle"): maps a sample
 * time in microseconds to the time it is presented at.
 */
package subtitle;

public interface TimestampAdjuster {
    long adjustTimestamp(long timeUs);
}
