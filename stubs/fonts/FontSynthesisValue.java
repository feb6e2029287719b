/*
 * Stand-in for Compose's FontSynthesis (renamed package "fonts"): a bit mask, 1 weight and 2
 * style.
 */
package fonts;

public class FontSynthesisValue {
    public final int value;

    public FontSynthesisValue(int value) {
        this.value = value;
    }
}
