// Stand-in for the scanning SDK's native "target" scanning mode. No native engine runs on the JVM:
// it only keeps the two behaviors it was created with.
package com.belritra.datacapture.barcode.spark.internal.module.capture;

import com.belritra.datacapture.barcode.spark.ui.ValroTixPreviewBehavior;
import com.belritra.datacapture.barcode.spark.ui.ValroTixScanningBehavior;

public final class NativeValroTixScanningModeTarget {
    private final ValroTixScanningBehavior scanningBehavior;
    private final ValroTixPreviewBehavior previewBehavior;

    private NativeValroTixScanningModeTarget(ValroTixScanningBehavior scanningBehavior, ValroTixPreviewBehavior previewBehavior) {
        this.scanningBehavior = scanningBehavior;
        this.previewBehavior = previewBehavior;
    }

    public static NativeValroTixScanningModeTarget create(ValroTixScanningBehavior scanningBehavior, ValroTixPreviewBehavior previewBehavior) {
        return new NativeValroTixScanningModeTarget(scanningBehavior, previewBehavior);
    }

    public ValroTixScanningBehavior getScanningBehavior() {
        return scanningBehavior;
    }

    public ValroTixPreviewBehavior getPreviewBehavior() {
        return previewBehavior;
    }
}
