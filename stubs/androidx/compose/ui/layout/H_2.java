/*
 * Stand-in for Compose's Measurable under its obfuscated name (Compose is not served): i measures it
 * under the given packed constraints and returns the placeable.
 */
package androidx.compose.ui.layout;

public interface H_2 {
    T i(long constraints);
}
