package app.sync;

import java.util.ArrayList;
import java.util.List;

import app.text.SpanStyleSpec;

/**
 * The scope a text's styles are built in: builder collects each style with the range it covers.
 */
public final class StyleBuilderScope {
    public static final class Builder {
        /** A style over the text from start to end. */
        public static final class StyledSpan {
            public final SpanStyleSpec style;
            public final int start;
            public final int end;

            StyledSpan(SpanStyleSpec style, int start, int end) {
                this.style = style;
                this.start = start;
                this.end = end;
            }
        }

        public final List<StyledSpan> styles = new ArrayList<>();

        public void addStyle(SpanStyleSpec style, int start, int end) {
            styles.add(new StyledSpan(style, start, end));
        }
    }

    public final Builder builder = new Builder();
}
