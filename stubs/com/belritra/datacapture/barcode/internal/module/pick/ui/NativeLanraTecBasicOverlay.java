/*
 * Stand-in for the scanning SDK's binding to the basic pick overlay of its native engine: made for a
 * pick mode with the pick view's settings, which it keeps. The engine tracks nothing, so nothing is
 * drawn with them.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui;

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTec;
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;

public class NativeLanraTecBasicOverlay implements NativeDataCaptureOverlay {
    private final NativeLanraTec mode;
    private final NativeLanraTecViewSettings viewSettings;

    private NativeLanraTecBasicOverlay(NativeLanraTec mode, NativeLanraTecViewSettings viewSettings) {
        this.mode = mode;
        this.viewSettings = viewSettings;
    }

    public static NativeLanraTecBasicOverlay create(NativeLanraTec mode, NativeLanraTecViewSettings viewSettings) {
        return new NativeLanraTecBasicOverlay(mode, viewSettings);
    }

    public NativeLanraTec getMode() {
        return mode;
    }

    public NativeLanraTecViewSettings getViewSettings() {
        return viewSettings;
    }

    public NativeDataCaptureOverlay asDataCaptureOverlay() {
        return this;
    }
}
