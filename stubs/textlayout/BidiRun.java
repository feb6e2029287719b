/*
 * Stand-in for Compose text's bidi run (renamed package textlayout): one directional run of a line,
 * from start (inclusive) to end (exclusive) in text offsets, and whether it is right-to-left.
 */
package textlayout;

public final class BidiRun {
    private final int start;
    private final int end;
    private final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public boolean isRtl() {
        return isRtl;
    }
}
