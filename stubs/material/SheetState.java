/*
 * Stand-in for material3's SheetState (renamed package "material"): the anchored state whose current
 * value is the sheet's SheetValue, and whether the half-open position is skipped.
 */
package material;

import app.recomposer.BooleanState;
import snapshot.SnapshotMutableState;

public final class SheetState {
    /** The draggable state of the sheet: currentValueState holds the SheetValue it rests at. */
    public static final class AnchoredState {
        public final BooleanState currentValueState;

        public AnchoredState(SheetValue initial) {
            currentValueState = new SnapshotMutableState(initial);
        }
    }

    public final boolean skipPartiallyExpanded;
    public final AnchoredState anchoredState;

    public SheetState(boolean skipPartiallyExpanded, SheetValue initial) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.anchoredState = new AnchoredState(initial);
    }
}
