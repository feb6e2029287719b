/*
 * Stand-in for Compose's AndroidCanvas (Compose is not served): Compose's canvas drawing into an
 * Android Canvas, internalCanvas.
 */
package androidx.compose.ui.graphics;

public class AndroidCanvas {
    public android.graphics.Canvas internalCanvas;

    public AndroidCanvas(android.graphics.Canvas internalCanvas) {
        this.internalCanvas = internalCanvas;
    }
}
