/*
 * Stand-in for the media library's unseekable seek map (renamed package "extractor"): a stream
 * that can only be read from its start, with a known or unknown duration.
 */
package extractor;

public class UnseekableSeekMap implements SeekMap {

    private final long durationUs;

    public UnseekableSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }
}
