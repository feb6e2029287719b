/*
 * Stand-in for the scanning SDK's native binding enum of the scan mode kinds.
 */
package com.belritra.datacapture.barcode.spark.internal.module.capture;

public enum NativeValroTixScanningModeType {
    DEFAULT,
    TARGET
}
