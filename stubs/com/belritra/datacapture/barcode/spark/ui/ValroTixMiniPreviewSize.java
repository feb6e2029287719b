// Stand-in for the scanning SDK's ValroTixMiniPreviewSize: the two sizes of the small camera
// preview.
package com.belritra.datacapture.barcode.spark.ui;

public enum ValroTixMiniPreviewSize {
    REGULAR,
    EXPANDED
}
