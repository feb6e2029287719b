/*
 * Stand-in for the scanning SDK's base of overlays that are views: a view group laid over the data
 * capture view it is attached to.
 */
package com.belritra.datacapture.core.internal.sdk.ui.overlay;

import android.content.Context;
import android.widget.FrameLayout;

import com.belritra.datacapture.core.ui.DataCaptureView;

public abstract class OverlayBase extends FrameLayout {
    protected OverlayBase(Context context) {
        super(context);
    }

    /** Called when the overlay is added to view. */
    public void attachView(DataCaptureView view) {
    }
}
