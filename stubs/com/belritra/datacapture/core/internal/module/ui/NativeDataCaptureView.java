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
}
