package app.text;

/** The style a text is laid out with (font, size, colour...); text layout keeps the one it used. */
public class TextStyleSpec {
    /** The character-level part of the style: the font and how it is drawn. */
    public final SpanStyleSpec spanStyle;

    public TextStyleSpec() {
        this(new SpanStyleSpec(null, null, null, null));
    }

    public TextStyleSpec(SpanStyleSpec spanStyle) {
        this.spanStyle = spanStyle;
    }

    /** The colour the text is painted in; 16 (unspecified) when it is painted with a brush or not set. */
    public long color() {
        return spanStyle.foreground.color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextStyleSpec && spanStyle.equals(((TextStyleSpec) other).spanStyle);
    }

    @Override
    public int hashCode() {
        return spanStyle.hashCode();
    }
}
