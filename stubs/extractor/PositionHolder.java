/*
 * Stand-in for ExoPlayer's SeekMap as a progressive source reads it (renamed package
 * "extractor"): the duration in microseconds (C.TIME_UNSET when unknown) and whether it seeks.
 */
package extractor;

public interface PositionHolder {
    long durationUs();

    boolean isSeekable();
}
