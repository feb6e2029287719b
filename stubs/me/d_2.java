/*
 * Stand-in for an obfuscated view (package me): a view whose gestures go to its listener e (the
 * count overlay's GestureListener, kind 4, unless set); while d is set it takes touches and a fling
 * runs c (a Function0, may be null).
 */
package me;

import android.content.Context;
import android.view.GestureDetector;
import android.widget.FrameLayout;

public class d_2 extends FrameLayout {
    public GestureDetector.OnGestureListener e = new app.barcodecount.overlay.GestureListener(4, this);
    public boolean d;
    public Object c;

    public d_2(Context context) {
        super(context);
    }
}
