/*
 * Stand-in for the paging library's ViewportHint.Access (renamed package "paging"): a hint made
 * by accessing an item, with the page and index accessed.
 */
package paging;

public class AccessHint extends ViewportHint {
    public final int pageOffset;
    public final int indexInPage;

    public AccessHint(int pageOffset, int indexInPage, int presentedItemsBefore, int presentedItemsAfter) {
        super(presentedItemsBefore, presentedItemsAfter);
        this.pageOffset = pageOffset;
        this.indexInPage = indexInPage;
    }
}
