/*
 * Converts points between two layout coordinate spaces and uses them to query a text layout.
 * targetCoords comes from the constructor, while sourceCoords starts null and is set from outside.
 * Until both are attached, the conversions return their input unchanged. A point given in target
 * space is clamped to the source's box, converted into source space, and then looked up as a
 * character offset or tested against a line's horizontal extent.
 */
package app.sync;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

import app.geometry.OffsetUtils;
import app.text.BlockData;
import app.util4.ScanSupportUtils;

public final class SelectionOffsetMapper {
    public final BlockData textLayoutResult;
    public LayoutCoordinates sourceCoords;
    public LayoutCoordinates targetCoords;

    public SelectionOffsetMapper(BlockData textLayoutResult, LayoutCoordinates targetCoords) {
        this.textLayoutResult = textLayoutResult;
        this.sourceCoords = null;
        this.targetCoords = targetCoords;
    }

    /**
     * Uses the source's bounding box as seen from target. If source is null or detached, or target
     * is null, it falls back to Rect.a().
     */
    public final long clampToBounds(long j) {
        LayoutCoordinates source = this.sourceCoords;
        Rect rect = null;
        if (source != null) {
            if (source.isAttached()) {
                LayoutCoordinates target = this.targetCoords;
                if (target != null) {
                    rect = target.localBoundingBoxOf(source, true);
                }
            } else {
                rect = Rect.a();
            }
            if (rect == null) {
                rect = Rect.a();
            }
        } else {
            rect = Rect.a();
        }
        // Each axis is clamped on its own: x to the range from h to i, and y to the range from j
        // to d. For example, with h 0 and i 100, an x of 150 becomes 100 and an x of -5 becomes 0.
        return ScanSupportUtils.packFloats(OffsetUtils.getX(j) < rect.h() ? rect.h() : OffsetUtils.getX(j) > rect.i() ? rect.i() : OffsetUtils.getX(j), OffsetUtils.getY(j) < rect.j() ? rect.j() : OffsetUtils.getY(j) > rect.d() ? rect.d() : OffsetUtils.getY(j));
    }

    /**
     * When z is true, points outside the box first snap to its nearest edge, so the offset comes
     * from the closest position inside it.
     */
    public final int getOffsetAtPosition(long j, boolean z) {
        if (z) {
            j = clampToBounds(j);
        }
        // The point is in target space, so it is converted into source space before the paragraphs
        // look up the character offset.
        return this.textLayoutResult.paragraphs.offsetForPosition(toTargetPosition(j));
    }

    public final boolean isWithinBounds(long j) {
        // Clamping comes before conversion, so the point tested always lies within the source box.
        long targetPosition = toTargetPosition(clampToBounds(j));
        BlockData layout = this.textLayoutResult;
        // The line is picked from y alone. x then has to fall within that line's left and right
        // edges, inclusive, for the result to be true.
        int line = layout.paragraphs.lineForVerticalPosition(OffsetUtils.getY(targetPosition));
        return OffsetUtils.getX(targetPosition) >= layout.lineLeft(line) && OffsetUtils.getX(targetPosition) <= layout.lineRight(line);
    }

    /**
     * Re-expresses j, given in targetCoords space, in sourceCoords space. j is returned unchanged
     * unless both coordinates are non-null and attached.
     */
    public final long toTargetPosition(long j) {
        LayoutCoordinates source = this.sourceCoords;
        if (source != null && source.isAttached()) {
            LayoutCoordinates target = this.targetCoords;
            if (target != null && target.isAttached()) {
                return source.localPositionOf_R5De75A(target, j);
            }
        }
        return j;
    }

    /**
     * Does the reverse of toTargetPosition, mapping a sourceCoords point into targetCoords space,
     * with the same pass-through rule.
     */
    public final long toSourcePosition(long j) {
        LayoutCoordinates source = this.sourceCoords;
        if (source != null && source.isAttached()) {
            LayoutCoordinates target = this.targetCoords;
            if (target != null && target.isAttached()) {
                return target.localPositionOf_R5De75A(source, j);
            }
        }
        return j;
    }
}
