// Stand-in for the scanning SDK's shadow view (obfuscated class d in
// com.belritra.datacapture.barcode.internal.module.ui): a view that casts the shadow of a rounded
// rectangle; d is its corner radius in pixels.
package com.belritra.datacapture.barcode.internal.module.ui;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class d_2 extends View {
    public float d;
    /** The outline a highlight annotation's provider copies, once set. */
    public Outline a = new Outline();

    public d_2(Context context) {
        super(context);
        // The outline gives the elevation shadow its rounded shape.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), d);
            }
        });
    }
}
