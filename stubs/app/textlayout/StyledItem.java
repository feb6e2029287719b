/*
 * Stand-in for Compose's LinkAnnotation (renamed package "app.textlayout"): a link and the styles it
 * is drawn in, plain and in its three interaction layers (focused, hovered, pressed).
 */
package app.textlayout;

import app.text.SpanStyleSpec;

public class StyledItem {
    public static final class Styles {
        public final SpanStyleSpec style;
        public final SpanStyleSpec firstLayer;
        public final SpanStyleSpec secondLayer;
        public final SpanStyleSpec thirdLayer;

        public Styles(SpanStyleSpec style, SpanStyleSpec firstLayer, SpanStyleSpec secondLayer, SpanStyleSpec thirdLayer) {
            this.style = style;
            this.firstLayer = firstLayer;
            this.secondLayer = secondLayer;
            this.thirdLayer = thirdLayer;
        }
    }

    private final Styles styles;

    public StyledItem(Styles styles) {
        this.styles = styles;
    }

    public Styles styles() {
        return styles;
    }
}
