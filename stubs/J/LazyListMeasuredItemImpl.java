/*
 * Stand-in for Compose's lazy list measured item (renamed package "J"): an item with its key,
 * placeables and the measure settings it was measured under.
 */
package J;

import java.util.List;

import I.LazyMeasuredItem;

public final class LazyListMeasuredItemImpl implements LazyMeasuredItem {
    public final int index;
    public final Object key;
    public final List<?> placeables;
    public final boolean isVertical;
    public final int mainAxisSpacing;
    public final int lane;
    public final int span;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final Object contentType;
    public final Object itemAnimator;
    public final long constraints;

    public LazyListMeasuredItemImpl(int index, Object key, List<?> placeables, boolean isVertical, int mainAxisSpacing,
            int lane, int span, int beforeContentPadding, int afterContentPadding, Object contentType,
            Object itemAnimator, long constraints) {
        this.index = index;
        this.key = key;
        this.placeables = placeables;
        this.isVertical = isVertical;
        this.mainAxisSpacing = mainAxisSpacing;
        this.lane = lane;
        this.span = span;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.contentType = contentType;
        this.itemAnimator = itemAnimator;
        this.constraints = constraints;
    }
}
