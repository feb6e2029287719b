package barcode.find.ui;

import java.text.BreakIterator;

/**
 * A word break iterator over one text, with the offset check its callers make before each move:
 * store is the BreakIterator, and offsets outside 0..length are rejected.
 */
public class RecyclingBuffer {
    public final CharSequence text;
    public final Object store;

    public RecyclingBuffer(CharSequence text) {
        this.text = text;
        BreakIterator iterator = BreakIterator.getWordInstance();
        iterator.setText(text.toString());
        this.store = iterator;
    }

    public void checkOffset(int offset) {
        if (offset < 0 || offset > text.length()) {
            throw new IllegalArgumentException("Invalid offset: " + offset + ". Valid range is [0, " + text.length() + "]");
        }
    }
}
