/*
 * Stand-in for Compose's Placeable under its own name (Compose is not served): what measuring a
 * child gives. T is the same placeable under its obfuscated name and extends it.
 */
package androidx.compose.ui.layout;

public abstract class Placeable {
}
