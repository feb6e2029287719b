/*
 * Stand-in for Compose text's Layout helpers (renamed package textlayout): the line an offset is on.
 * Upstream, an offset at the start of a line belongs to the end of the line before it.
 */
package textlayout;

import android.text.Layout;

public final class LayoutLines {
    private LayoutLines() {
    }

    public static int lineForOffset(Layout layout, int offset, boolean upstream) {
        int line = layout.getLineForOffset(offset);
        if (upstream && line > 0 && offset == layout.getLineStart(line)) {
            return line - 1;
        }
        return line;
    }
}
