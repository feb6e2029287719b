/*
 * Stand-in for Compose's AndroidCanvas (Compose is not served): Compose's canvas drawing into an
 * Android Canvas, internalCanvas. Paints are Android paints.
 */
package androidx.compose.ui.graphics;

import android.graphics.Paint;
import android.graphics.Path;

public class AndroidCanvas implements Canvas {
    public android.graphics.Canvas internalCanvas;

    public AndroidCanvas(android.graphics.Canvas internalCanvas) {
        this.internalCanvas = internalCanvas;
    }

    @Override
    public void r(Path path, Object paint) {
        internalCanvas.drawPath(path, (Paint) paint);
    }

    @Override
    public void h() {
        internalCanvas.save();
    }

    @Override
    public void s() {
        internalCanvas.restore();
    }

    @Override
    public void clipRect(float left, float top, float right, float bottom) {
        internalCanvas.clipRect(left, top, right, bottom);
    }

    @Override
    public void translate(float dx, float dy) {
        internalCanvas.translate(dx, dy);
    }

    @Override
    public void mirror() {
        internalCanvas.scale(-1f, 1f);
    }

    @Override
    public void drawLine(long from, long to, Object paint) {
        internalCanvas.drawLine(Float.intBitsToFloat((int) (from >> 32)), Float.intBitsToFloat((int) from),
                Float.intBitsToFloat((int) (to >> 32)), Float.intBitsToFloat((int) to), (Paint) paint);
    }
}
