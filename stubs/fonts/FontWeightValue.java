/*
 * Stand-in for Compose's FontWeight (renamed package "fonts"): a weight from 1 to 1000.
 */
package fonts;

public class FontWeightValue {
    // 400, Compose's FontWeight.Normal.
    public static final FontWeightValue defaultWeight = new FontWeightValue(400);

    public final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }
}
