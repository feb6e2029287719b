/*
 * Stand-in for Compose's LayoutCoordinates (Compose is not served): where a laid-out layout is.
 * Offsets are packed longs (x's float bits high, y's low).
 */
package androidx.compose.ui.layout;

import androidx.compose.ui.geometry.Rect;

public interface LayoutCoordinates {
    boolean isAttached();

    /** The layout's size, packed (width high, height low). */
    long getSize();

    /** source's bounding box in this layout's coordinates. */
    Rect localBoundingBoxOf(LayoutCoordinates source, boolean clipBounds);

    /** A position in source's coordinates, in this layout's. */
    long localPositionOf_R5De75A(LayoutCoordinates source, long relativeToSource);

    /** This layout's top left corner in the root layout's coordinates. */
    long positionInRoot();

    /** The coordinates of the layout this one is placed in (null at the root). */
    LayoutCoordinates getParentLayoutCoordinates();

    /** The coordinates of the layout node this one's layout sits in (null at the root). */
    LayoutCoordinates getParentCoordinates();
}
