/*
 * Stand-in for the renamed Compose PagerState: how many pages there are, where the pager is
 * scrolled to, and the last measure result. Without a layout pass the measure result stays the one
 * given (no pages laid out until a layout stores one). Like the list state it has the modifiers it
 * adds to its pager (which add no elements, as no layout engine runs here), its beyond-bounds info,
 * its interaction source and its prefetch state.
 */
package pager;

import java.util.List;
import snapshot.SnapshotMutableState;

public class PagerState {
    private final int pageCount;
    public final ScrollPosition scrollPosition;
    // Holds the Remeasurement of the pager's layout once it is attached.
    public final SnapshotMutableState remeasurementState = new SnapshotMutableState(null);
    // Holds the latest PagerMeasureResult.
    public final SnapshotMutableState measureResultState;
    public final uimodifier.ModifierChain measureModifier = uimodifier.ModifierChain.EMPTY;
    public final uimodifier.ModifierChain positionModifier = uimodifier.ModifierChain.EMPTY;
    public final Object boundsInfo = new Object();
    public final Object interactionSource = new Object();
    public final Object prefetchState = new Object();

    public PagerState(int pageCount, int currentPage, float currentPageOffsetFraction) {
        this.pageCount = pageCount;
        this.scrollPosition = new ScrollPosition(currentPage, currentPageOffsetFraction);
        this.measureResultState = new SnapshotMutableState(
                new PagerMeasureResult(java.util.Collections.<MeasuredPage>emptyList(), 0, 0));
    }

    public int pageCount() {
        return pageCount;
    }

    public PagerMeasureResult layoutInfo() {
        return (PagerMeasureResult) measureResultState.getValue();
    }

    public int pageSpacing() {
        return layoutInfo().pageSpacing;
    }

    public int pageSizeWithSpacing() {
        return layoutInfo().pageSize + layoutInfo().pageSpacing;
    }

    public int currentPage() {
        return scrollPosition.currentPageState.getIntValue();
    }

    // The first laid-out page, or the current page when none is laid out.
    public int getFirstVisiblePage() {
        List<MeasuredPage> pages = layoutInfo().visiblePages;
        return pages.isEmpty() ? currentPage() : pages.get(0).index;
    }

    // How far the first laid-out page starts before the viewport, in pixels.
    public int getFirstVisiblePageOffset() {
        List<MeasuredPage> pages = layoutInfo().visiblePages;
        if (pages.isEmpty()) {
            return Math.round(scrollPosition.offsetFractionState.getFloatValue() * pageSizeWithSpacing());
        }
        return -pages.get(0).offset;
    }
}
