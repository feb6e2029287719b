package ui.attrs;

/**
 * Attribute ids of a theme styleable.
 */
public abstract class ThemeAttrs {
    public static final int[] themeAttrIds = {2130968838, 2130969928};
}
