/*
 * Stand-in for Compose's TextFieldSelectionManager (renamed package "textfield"): moves one end of
 * the selection to an offset, lets the adjuster widen it, and keeps the handle mode shown.
 */
package textfield;

import adjustment.SelectionAdjuster;
import handles.HandleMode;
import ranges.Ranges;
import textvalue.TextValue;

public class SelectionController {
    public HandleMode handleMode = HandleMode.None;
    public long selection;

    public void setHandleMode(HandleMode mode) {
        handleMode = mode;
    }

    // The selection with the start (or end) moved to offset, clamped to the text, then adjusted;
    // the result is kept and returned.
    public static long updateSelection(SelectionController controller, TextValue value, long offset, boolean isStartHandle,
            boolean previousHandle, SelectionAdjuster adjustment, boolean isTouchBased) {
        int length = value.text.length();
        int position = (int) Math.max(0, Math.min(length, offset));
        int start = (int) (value.selection >> 32);
        int end = (int) value.selection;
        long raw = isStartHandle ? Ranges.pack(position, end) : Ranges.pack(start, position);
        long adjusted = adjustment != null ? adjustment.adjust(raw, isStartHandle) : raw;
        controller.selection = adjusted;
        return adjusted;
    }
}
