package app.text;

/** The style a text is laid out with (font, size, colour...); text layout keeps the one it used. */
public class TextStyleSpec {
}
