// Stand-in for the scanning SDK's scan view scanning behavior: one scan per trigger, or continuous.
package com.belritra.datacapture.barcode.spark.ui;

public enum ValroTixScanningBehavior {
    SINGLE,
    CONTINUOUS
}
