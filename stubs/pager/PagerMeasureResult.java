/*
 * Stand-in for the renamed Compose pager's measure result, which is also its layout info: the
 * pages laid out in the viewport, the page size and the spacing between pages, in pixels.
 */
package pager;

import java.util.List;

public final class PagerMeasureResult {
    public final List<MeasuredPage> visiblePages;
    public final int pageSize;
    public final int pageSpacing;

    public PagerMeasureResult(List<MeasuredPage> visiblePages, int pageSize, int pageSpacing) {
        this.visiblePages = visiblePages;
        this.pageSize = pageSize;
        this.pageSpacing = pageSpacing;
    }
}
