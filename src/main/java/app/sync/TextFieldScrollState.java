/*
 * Tracks how far a text field is scrolled along one orientation and keeps the cursor in view. The
 * offsets live in observable float states, so readers see each change. updateBounds records the
 * scrollable range, adjusts scrollOffset when the cursor rectangle has moved, and then clamps the
 * offset to that range. rectSaver lets the state be saved and restored.
 */
package app.sync;

import androidx.compose.ui.geometry.Rect;

import app.animation3.Orientation;
import app.holder.MultiTypeHolder;
import app.recomposer.ComposeKey;
import app.recomposer.FloatStateHolder;
import app.recomposer.MutableStateHolder;
import app.recomposer.StateFactory;
import app.text.FocusBoundsComparator;
import app.util3.AppUtils;
import app.work.SaverFactory;

public final class TextFieldScrollState {
    public Rect bounds;
    public final FloatStateHolder maxScrollOffset;
    public final MutableStateHolder orientation;
    public final FloatStateHolder scrollOffset;
    public long selectionRange;
    public static final MultiTypeHolder rectSaver = SaverFactory.create(ScrollSaveLambda.INSTANCE, UriPatternRoute.RESTORE_SCROLL);

    public TextFieldScrollState(Orientation orientation, float initialScrollOffset) {
        this.scrollOffset = StateFactory.mutableFloat(initialScrollOffset);
        this.maxScrollOffset = StateFactory.mutableFloat(0.0f);
        this.bounds = Rect.a();
        this.selectionRange = FocusBoundsComparator.EMPTY;
        StateFactory.structuralPolicy();
        this.orientation = StateFactory.mutableState(orientation, ComposeKey.STRUCTURAL);
    }

    /**
     * offsetEnd acts as the visible length and offsetStart as the content length; their difference
     * is the largest allowed scroll offset.
     */
    public final void updateBounds(Orientation orientation, Rect cursorRect, int offsetEnd, int offsetStart) {
        boolean z = orientation == Orientation.Vertical;
        float f = offsetStart - offsetEnd;
        this.maxScrollOffset.setFloat(f);
        // Only scroll when the cursor moved to a new position.
        if (cursorRect.h() != this.bounds.h() || cursorRect.j() != this.bounds.j()) {
            // The vertical orientation reads the rectangle's vertical edges j and d; any other
            // orientation reads the horizontal edges h and i.
            float cursorStart = z ? cursorRect.j() : cursorRect.h();
            float cursorEnd = z ? cursorRect.d() : cursorRect.i();
            float scrollOffset = this.scrollOffset.getFloat();
            float visibleEnd = scrollOffset + offsetEnd;
            float scrollOffsetValue = 0.0f;
            // This scrolls so the cursor's end meets the visible end. For example, with offset 0,
            // a visible length of 100 and a cursor from 120 to 140, the offset grows by 40. A
            // cursor longer than the visible length is aligned the same way.
            if (cursorEnd > visibleEnd || (cursorStart < scrollOffset && cursorEnd - cursorStart > offsetEnd)) {
                scrollOffsetValue = cursorEnd - visibleEnd;
            } else if (cursorStart < scrollOffset && cursorEnd - cursorStart <= offsetEnd) {
                scrollOffsetValue = cursorStart - scrollOffset;
            }
            this.scrollOffset.setFloat(this.scrollOffset.getFloat() + scrollOffsetValue);
            this.bounds = cursorRect;
        }
        // This clamp runs on every call, so a shrinking range pulls the offset back even when the
        // cursor has not moved.
        this.scrollOffset.setFloat(AppUtils.coerceIn(this.scrollOffset.getFloat(), 0.0f, f));
    }
}
