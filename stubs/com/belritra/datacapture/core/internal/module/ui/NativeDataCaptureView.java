/*
 * Stand-in for the scanning SDK's native data capture view (binding to its native engine): the
 * native side of a DataCaptureView, made for a context and a video preview.
 */
package com.belritra.datacapture.core.internal.module.ui;

import com.belritra.datacapture.core.internal.module.ui.video.NativeVideoPreview;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;

public final class NativeDataCaptureView {
    private final NativeDataCaptureContext context;
    private final NativeVideoPreview preview;

    public NativeDataCaptureView(NativeDataCaptureContext context, NativeVideoPreview preview) {
        this.context = context;
        this.preview = preview;
    }

    public NativeDataCaptureContext getContext() {
        return context;
    }

    public NativeVideoPreview getPreview() {
        return preview;
    }

    private boolean zoomedIn;
    private final com.belritra.datacapture.core.internal.module.ui.video.NativeVideoGeometry videoGeometry =
            new com.belritra.datacapture.core.internal.module.ui.video.NativeVideoGeometry();

    // How frames are fitted into the view.
    public com.belritra.datacapture.core.internal.module.ui.video.NativeVideoGeometry getVideoGeometry() {
        return videoGeometry;
    }

    // Draws the view's overlays; the native renderer is not here, so nothing is drawn.
    public void draw() {
    }

    // The zoom the user asked for from the view's zoom control; there is no camera to zoom here.
    public void performUiTriggeredZoomIn() {
        zoomedIn = true;
    }

    public void performUiTriggeredZoomOut() {
        zoomedIn = false;
    }
}
