/*
 * Stand-in for Compose's FontStyle (renamed package "fonts"): 0 normal, 1 italic.
 */
package fonts;

public class FontStyleValue {
    public final int value;

    public FontStyleValue(int value) {
        this.value = value;
    }
}
