/*
 * Stand-in for the scanning SDK's native binding of a scan mode: its kind and the scanning and
 * preview behaviours it was made with.
 */
package com.belritra.datacapture.barcode.spark.internal.module.capture;

import com.belritra.datacapture.barcode.spark.ui.ValroTixPreviewBehavior;
import com.belritra.datacapture.barcode.spark.ui.ValroTixScanningBehavior;

public final class NativeValroTixScanningMode {
    private final NativeValroTixScanningModeType type;
    private final ValroTixScanningBehavior scanningBehavior;
    private final ValroTixPreviewBehavior previewBehavior;

    public NativeValroTixScanningMode(NativeValroTixScanningModeType type, ValroTixScanningBehavior scanningBehavior,
            ValroTixPreviewBehavior previewBehavior) {
        this.type = type;
        this.scanningBehavior = scanningBehavior;
        this.previewBehavior = previewBehavior;
    }

    public NativeValroTixScanningModeType getType() {
        return type;
    }

    public ValroTixScanningBehavior getScanningBehavior() {
        return scanningBehavior;
    }

    public ValroTixPreviewBehavior getPreviewBehavior() {
        return previewBehavior;
    }
}
