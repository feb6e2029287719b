/*
 * Stand-in for ExoPlayer's SeekMap.Unseekable (renamed package "extractor"): a fixed duration, no
 * seeking.
 */
package extractor;

public class FixedPositionHolder implements PositionHolder {
    private final long durationUs;

    public FixedPositionHolder(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long durationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
