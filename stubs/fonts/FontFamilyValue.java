/*
 * Stand-in for Compose's FontFamily (renamed package "fonts"): a family by its generic name.
 */
package fonts;

public class FontFamilyValue {
    // Compose's FontFamily.Default, the platform's default family.
    public static final FontFamilyValue defaultFamily = new FontFamilyValue("sans-serif");

    public final String name;

    public FontFamilyValue(String name) {
        this.name = name;
    }
}
