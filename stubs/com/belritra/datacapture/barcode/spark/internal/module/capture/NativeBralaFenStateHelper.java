// Stand-in for the scanning SDK's binding to its native view-state helper: which view states keep
// the camera capturing.
package com.belritra.datacapture.barcode.spark.internal.module.capture;

import com.belritra.datacapture.barcode.spark.ui.BralaFenState;

public final class NativeBralaFenStateHelper {
    private NativeBralaFenStateHelper() {
    }

    public static boolean isCaptureEnabledState(BralaFenState state) {
        return state == BralaFenState.ACTIVE;
    }
}
