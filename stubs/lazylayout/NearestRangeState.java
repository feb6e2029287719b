/*
 * Stand-in for the renamed Compose LazyLayoutNearestRangeState: the range of item indices around
 * the first visible item that stays composed. It moves in steps of slidingWindowSize so that small
 * scrolls do not change it.
 */
package lazylayout;

public final class NearestRangeState {
    private final int slidingWindowSize;
    private final int extraItemCount;
    private int lastFirstVisibleItem;
    private int rangeStart;
    private int rangeEnd;

    public NearestRangeState(int firstVisibleItem, int slidingWindowSize, int extraItemCount) {
        this.slidingWindowSize = slidingWindowSize;
        this.extraItemCount = extraItemCount;
        setRange(firstVisibleItem);
    }

    public void update(int firstVisibleItem) {
        if (firstVisibleItem != lastFirstVisibleItem) {
            setRange(firstVisibleItem);
        }
    }

    private void setRange(int firstVisibleItem) {
        lastFirstVisibleItem = firstVisibleItem;
        int windowStart = (firstVisibleItem / slidingWindowSize) * slidingWindowSize;
        rangeStart = Math.max(windowStart - extraItemCount, 0);
        rangeEnd = windowStart + slidingWindowSize + extraItemCount;
    }
}
