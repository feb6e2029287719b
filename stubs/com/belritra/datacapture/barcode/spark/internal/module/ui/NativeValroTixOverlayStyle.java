// Stand-in for the scanning SDK's ValroTix overlay style: how recognized barcodes are marked.
package com.belritra.datacapture.barcode.spark.internal.module.ui;

public enum NativeValroTixOverlayStyle {
    FRAME,
    DOT
}
