package app.sync;

import android.graphics.Path;

import app.recomposer.ComposeValueHolder;
import app.text.TextStyleSpec;
import app.textlayout.ParagraphGroup;

/**
 * What a text field draws its selection with: the current text layout (once laid out), the
 * selection and composition ranges (states holding packed text ranges), the highlight colour and
 * the paint the highlight is filled with.
 */
public final class SelectionLayoutState {
    /** The paint highlights are filled with; its colour is a packed UI colour. */
    public static final class HighlightPaint {
        public long color;

        public void setColor(long color) {
            this.color = color;
        }
    }

    /** The text laid out: what it was laid out from, its size (packed ints), its paragraphs. */
    public abstract static class TextLayout {
        /** The text's style and its overflow mode (3 is visible: overflowing text is not clipped). */
        public static final class Input {
            public final TextStyleSpec style;
            public final int overflow;

            public Input(TextStyleSpec style, int overflow) {
                this.style = style;
                this.overflow = overflow;
            }
        }

        public final Input input;
        public final long size;
        public final ParagraphGroup paragraphs;

        protected TextLayout(Input input, long size, ParagraphGroup paragraphs) {
            this.input = input;
            this.size = size;
            this.paragraphs = paragraphs;
        }

        /** The outline of the text from start to end. */
        public abstract Path pathForRange(int start, int end);
    }

    /** Holds the current layout. */
    public static final class LayoutHolder {
        public final TextLayout layout;

        public LayoutHolder(TextLayout layout) {
            this.layout = layout;
        }
    }

    public final ComposeValueHolder selectionState;
    public final ComposeValueHolder compositionState;
    public final long highlightColor;
    public final HighlightPaint paint = new HighlightPaint();
    private LayoutHolder layoutHolder;

    public SelectionLayoutState(ComposeValueHolder selectionState, ComposeValueHolder compositionState, long highlightColor) {
        this.selectionState = selectionState;
        this.compositionState = compositionState;
        this.highlightColor = highlightColor;
    }

    /** The current layout, or null before the text is laid out. */
    public LayoutHolder layoutHolder() {
        return layoutHolder;
    }

    public void setLayoutHolder(LayoutHolder layoutHolder) {
        this.layoutHolder = layoutHolder;
    }
}
