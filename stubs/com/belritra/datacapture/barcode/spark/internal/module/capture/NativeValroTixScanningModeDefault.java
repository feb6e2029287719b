// Stand-in for the scanning SDK's native "default" scanning mode. No native engine runs on the JVM:
// it only keeps the two behaviors it was created with.
package com.belritra.datacapture.barcode.spark.internal.module.capture;

import com.belritra.datacapture.barcode.spark.ui.ValroTixPreviewBehavior;
import com.belritra.datacapture.barcode.spark.ui.ValroTixScanningBehavior;

public final class NativeValroTixScanningModeDefault {
    private final ValroTixScanningBehavior scanningBehavior;
    private final ValroTixPreviewBehavior previewBehavior;

    private NativeValroTixScanningModeDefault(ValroTixScanningBehavior scanningBehavior, ValroTixPreviewBehavior previewBehavior) {
        this.scanningBehavior = scanningBehavior;
        this.previewBehavior = previewBehavior;
    }

    public static NativeValroTixScanningModeDefault create(ValroTixScanningBehavior scanningBehavior, ValroTixPreviewBehavior previewBehavior) {
        return new NativeValroTixScanningModeDefault(scanningBehavior, previewBehavior);
    }

    public ValroTixScanningBehavior getScanningBehavior() {
        return scanningBehavior;
    }

    public ValroTixPreviewBehavior getPreviewBehavior() {
        return previewBehavior;
    }
}
