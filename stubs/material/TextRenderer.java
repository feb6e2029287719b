/*
 * Stand-in for the material Text composable (renamed package "material"): text, modifier, colour,
 * font size, style, letter spacing, decoration, alignment, line height, overflow, soft wrap, max and
 * min lines, layout callback, style, composer and the changed and default flags. There is no
 * renderer behind the composer, so nothing is drawn.
 */
package material;

public final class TextRenderer {
    private TextRenderer() {
    }

    public static void render(String text, Object modifier, long color, long fontSize, Object fontStyle,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object onTextLayout, Object style, Object composer, int changed,
            int changed1, int defaults) {
    }

    /** render under the name some callers use. */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object onTextLayout, Object style, Object composer, int changed,
            int changed1, int defaults) {
        render(text, modifier, color, fontSize, fontStyle, letterSpacing, textDecoration, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
