/*
 * Stand-in for Compose's AndroidCanvas (Compose is not served): Compose's canvas drawing into an
 * Android Canvas.
 */
package androidx.compose.ui.graphics;

public class AndroidCanvas {
}
