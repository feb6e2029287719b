/*
 * Stand-in for an obfuscated view (package me): a view whose gestures go to its listener e.
 */
package me;

import android.content.Context;
import android.view.GestureDetector;
import android.widget.FrameLayout;

public class d_2 extends FrameLayout {
    public GestureDetector.OnGestureListener e = new GestureDetector.SimpleOnGestureListener();

    public d_2(Context context) {
        super(context);
    }
}
