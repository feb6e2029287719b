package image;

/**
 * How complete a decoded image is: whether it is of full quality and at which scan (for
 * progressive JPEGs) it was taken.
 */
public final class QualityInfo {
    /** A fully decoded image. */
    public static final QualityInfo FULL = new QualityInfo(Integer.MAX_VALUE, true);

    private final int scanNumber;
    private final boolean fullQuality;

    public QualityInfo(int scanNumber, boolean fullQuality) {
        this.scanNumber = scanNumber;
        this.fullQuality = fullQuality;
    }

    public int getScanNumber() {
        return scanNumber;
    }

    public boolean isFullQuality() {
        return fullQuality;
    }
}
