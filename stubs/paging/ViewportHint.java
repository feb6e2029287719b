/*
 * Stand-in for the paging library's ViewportHint (renamed package "paging"): where the viewport
 * is relative to the loaded pages.
 */
package paging;

public class ViewportHint {
    public final int presentedItemsBefore;
    public final int presentedItemsAfter;

    public ViewportHint(int presentedItemsBefore, int presentedItemsAfter) {
        this.presentedItemsBefore = presentedItemsBefore;
        this.presentedItemsAfter = presentedItemsAfter;
    }
}
