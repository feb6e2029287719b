/*
 * Stand-in for an obfuscated video preview renderer of the scanning SDK's UI module: it draws the
 * camera frames of a DataCaptureView (a) through its native preview (b) at the display scale (c).
 * d is set once the first frame has set the preview up; g says whether video frames are drawn;
 * width and height are the output surface's size in pixels.
 */
package com.belritra.datacapture.core.internal.module.ui;

import com.belritra.datacapture.core.internal.module.ui.video.NativeVideoPreview;
import com.belritra.datacapture.core.ui.DataCaptureView;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;

public class a_2 {
    public final DataCaptureView a;
    public final NativeVideoPreview b;
    public final Lazy<? extends Number> c;
    public final AtomicBoolean d = new AtomicBoolean(false);
    public final AtomicBoolean g = new AtomicBoolean(true);
    public int width;
    public int height;

    public a_2(DataCaptureView view, NativeVideoPreview preview, Lazy<? extends Number> scale) {
        this.a = view;
        this.b = preview;
        this.c = scale;
    }
}
