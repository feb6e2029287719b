/*
 * Stand-in for Compose's GraphicsLayer (Compose is not served): a layer a node draws into; callers
 * only pass it on.
 */
package androidx.compose.ui.graphics.layer;

public class GraphicsLayer {
}
