/*
 * Stand-in for the renamed Compose PagerScrollPosition: the current page, the fraction of a page it
 * is scrolled by, the range of pages kept composed around it, and the key of the page last seen at
 * the current index.
 */
package pager;

import lazylayout.NearestRangeState;
import snapshot.SnapshotFloatState;
import snapshot.SnapshotIntState;

public final class ScrollPosition {
    public final SnapshotIntState currentPageState;
    public final SnapshotFloatState offsetFractionState;
    public final NearestRangeState nearestRangeState;
    public Object lastKnownPageKey;

    public ScrollPosition(int currentPage, float currentPageOffsetFraction) {
        currentPageState = new SnapshotIntState(currentPage);
        offsetFractionState = new SnapshotFloatState(currentPageOffsetFraction);
        // The same window Compose's pager uses: 30 pages, 100 extra on each side.
        nearestRangeState = new NearestRangeState(currentPage, 30, 100);
    }
}
