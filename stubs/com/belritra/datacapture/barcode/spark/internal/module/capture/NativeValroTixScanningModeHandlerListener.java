/*
 * Stand-in for the scanning SDK's native binding of a scanning mode listener: the native scan view
 * calls it with the previous and the new scanning mode when the mode changes.
 */
package com.belritra.datacapture.barcode.spark.internal.module.capture;

public abstract class NativeValroTixScanningModeHandlerListener {
    public abstract void onScanningModeChanged(NativeValroTixScanningMode previousScanningMode,
            NativeValroTixScanningMode newScanningMode);
}
