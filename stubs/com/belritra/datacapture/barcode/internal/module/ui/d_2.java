// Stand-in for the scanning SDK's shadow view (obfuscated class d in
// com.belritra.datacapture.barcode.internal.module.ui): a view that casts the shadow of a rounded
// rectangle; d is its corner radius in pixels.
package com.belritra.datacapture.barcode.internal.module.ui;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;

import ui.outline.OutlineProvider;

public class d_2 extends View {
    public float d;
    /** The outline the view's provider (OutlineProvider kind 2) copies. */
    public Outline a = new Outline();

    public d_2(Context context) {
        super(context);
        // The outline gives the elevation shadow its rounded shape.
        setOutlineProvider(new OutlineProvider(2, this));
    }

    // The outline follows the view's size; the view asks its provider again after this.
    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        a.setRoundRect(0, 0, width, height, d);
        super.onSizeChanged(width, height, oldWidth, oldHeight);
    }
}
