/*
 * Stand-in for the media library's seek map (renamed package "extractor"): what an extractor tells
 * its output about seeking in the stream.
 */
package extractor;

public interface SeekMap {

    boolean isSeekable();

    /** The stream's duration in microseconds, or Long.MIN_VALUE + 1 when unknown. */
    long getDurationUs();
}
