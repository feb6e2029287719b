/*
 * Stand-in for Compose's MeasureScope under its obfuscated name (Compose is not served).
 */
package androidx.compose.ui.layout;

public interface K_2 {
}
