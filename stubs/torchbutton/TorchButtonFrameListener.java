/*
 * Stand-in for the scanning SDK's torch button images (renamed package torchbutton): the normal and
 * pressed images of the on and off states, and the target told when one changes.
 */
package torchbutton;

import android.graphics.Bitmap;

public final class TorchButtonFrameListener {
    private Bitmap onBitmap;
    private Bitmap onBitmapAlt;
    private Bitmap offBitmap;
    private Bitmap offBitmapAlt;
    private Object target;

    public Bitmap getOnBitmap() {
        return onBitmap;
    }

    public void setOnBitmap(Bitmap value) {
        onBitmap = value;
    }

    public Bitmap getOnBitmapAlt() {
        return onBitmapAlt;
    }

    public void setOnBitmapAlt(Bitmap value) {
        onBitmapAlt = value;
    }

    public Bitmap getOffBitmap() {
        return offBitmap;
    }

    public void setOffBitmap(Bitmap value) {
        offBitmap = value;
    }

    public Bitmap getOffBitmapAlt() {
        return offBitmapAlt;
    }

    public void setOffBitmapAlt(Bitmap value) {
        offBitmapAlt = value;
    }

    public Object getTarget() {
        return target;
    }

    public void setTarget(Object value) {
        target = value;
    }
}
