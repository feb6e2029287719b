/*
 * Stand-in for Compose's lazy list measured item provider (renamed package "I"): makes the measured
 * item at index under the given constraints.
 */
package I;

public interface LazyMeasuredItemFactory {
    LazyMeasuredItem createMeasuredItem(int index, int displayDivider, int scrollOffset, long constraints);
}
