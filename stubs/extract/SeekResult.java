/*
 * Stand-in for the media library's TimestampSearchResult (renamed package "extract"): the kind of
 * result (0 position found, -1 target before the range, -2 target after it, -3 nothing found),
 * the timestamp that bounds the range, and the byte offset to continue from.
 */
package extract;

public final class SeekResult {
    public static final SeekResult NO_MATCH = new SeekResult(-3, Long.MIN_VALUE + 1, -1);

    public final int type;
    public final long timestampToUpdate;
    public final long bytePositionToUpdate;

    public SeekResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }
}
