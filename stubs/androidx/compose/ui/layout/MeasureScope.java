/*
 * Stand-in for Compose's MeasureScope under its own name (Compose is not served); K_2 is the same
 * scope under its obfuscated name and extends it. T is layout(width, height) { placement }.
 */
package androidx.compose.ui.layout;

public interface MeasureScope {
    /** The measure result of scope's layout: the size taken and the block placing the children. */
    static MeasureResult T(MeasureScope scope, int width, int height, Object placementBlock) {
        return new K_2.MeasureResult(width, height, placementBlock);
    }
}
