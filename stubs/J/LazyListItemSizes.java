/*
 * Stand-in for Compose's lazy grid line sizes (renamed package "J"): each item's main-axis size and
 * start position.
 */
package J;

public final class LazyListItemSizes {
    public final int[] sizes;
    public final int[] positions;

    public LazyListItemSizes(int[] sizes, int[] positions) {
        this.sizes = sizes;
        this.positions = positions;
    }
}
