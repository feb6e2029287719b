/*
 * Stand-in for Compose's Remeasurement: lets a state object ask its layout to measure again now.
 */
package androidx.compose.ui.layout;

public interface Remeasurement {
    void forceRemeasure();
}
