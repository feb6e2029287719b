/*
 * Stand-in for an obfuscated overlay view of the scanning SDK: the view the augmented overlays are
 * drawn in. d and c hold the previous and the current layout (each a holder whose value is the
 * layout's size), h the overlay's transform.
 */
package com.belritra.datacapture.core.internal.sdk.ui.overlay;

import android.content.Context;
import android.widget.FrameLayout;

public class d_2 extends FrameLayout {
    /** Holds one layout's size. */
    public static final class LayoutRef {
        public Object value;

        public LayoutRef(Object value) {
            this.value = value;
        }
    }

    public LayoutRef d;
    public LayoutRef c;
    public Object h;

    public d_2(Context context) {
        super(context);
    }
}
