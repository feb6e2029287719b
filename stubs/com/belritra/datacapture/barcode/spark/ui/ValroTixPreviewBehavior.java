// Stand-in for the scanning SDK's scan view preview behavior: the default preview, or one that stays.
package com.belritra.datacapture.barcode.spark.ui;

public enum ValroTixPreviewBehavior {
    DEFAULT,
    PERSISTENT
}
