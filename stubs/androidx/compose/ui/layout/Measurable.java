/*
 * Stand-in for Compose's Measurable under its own name (Compose is not served); H_2 is its
 * obfuscated name, which it extends.
 */
package androidx.compose.ui.layout;

public interface Measurable extends H_2 {
    /** What the child's parent data modifiers hand its layout. */
    Object getParentData();
}
