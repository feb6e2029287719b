/*
 * Stand-in for Compose's MeasureResult under its own name (Compose is not served): what a measure
 * block returns. K_2.MeasureResult holds the size and the placement block.
 */
package androidx.compose.ui.layout;

public interface MeasureResult {
}
