/*
 * Stand-in for Compose's ParentDataModifier under its obfuscated name (Compose is not served): k()
 * gives the parent data the modifier hands its layout's parent.
 */
package androidx.compose.ui.layout;

public interface P_2 {
    Object k();
}
