/*
 * Stand-in for Compose's TextStyle (renamed package "textstyle"): a span style, a paragraph style
 * and an optional platform style, kept as given.
 */
package textstyle;

public class TextStyleBundle {
    // The style with every attribute unspecified, as Compose's TextStyle.Default.
    public static final TextStyleBundle defaultStyle =
        new TextStyleBundle(LayoutModeMap.unspecified(), NavigationSheetConfig.unspecified(), null);

    public final LayoutModeMap spanStyle;
    public final NavigationSheetConfig paragraphStyle;
    public final Object platformStyle;

    public TextStyleBundle(LayoutModeMap spanStyle, NavigationSheetConfig paragraphStyle, Object platformStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.platformStyle = platformStyle;
    }
}
