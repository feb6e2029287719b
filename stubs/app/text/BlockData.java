/*
 * Stand-in for Compose's TextLayoutResult (renamed package app.text): the laid-out text, here an
 * Android text layout. paragraphs (Compose's MultiParagraph) answers which offset lies at a
 * position and which line at a height; lineLeft and lineRight give a line's horizontal extent.
 * Positions are packed offsets (x's float bits high, y's low).
 */
package app.text;

import android.text.Layout;

public final class BlockData {
    public final Paragraphs paragraphs;

    public BlockData(Layout layout) {
        this.paragraphs = new Paragraphs(layout);
    }

    public float lineLeft(int line) {
        return paragraphs.layout.getLineLeft(line);
    }

    public float lineRight(int line) {
        return paragraphs.layout.getLineRight(line);
    }

    public static final class Paragraphs {
        final Layout layout;

        Paragraphs(Layout layout) {
            this.layout = layout;
        }

        public int offsetForPosition(long position) {
            int line = lineForVerticalPosition(Float.intBitsToFloat((int) position));
            return layout.getOffsetForHorizontal(line, Float.intBitsToFloat((int) (position >>> 32)));
        }

        public int lineForVerticalPosition(float y) {
            return layout.getLineForVertical((int) y);
        }
    }
}
