/*
 * Stand-in for the scanning SDK's barcode symbologies (the common ones).
 */
package com.belritra.datacapture.barcode.data;

public enum Symbology {
    EAN13_UPCA,
    UPCE,
    EAN8,
    CODE39,
    CODE93,
    CODE128,
    ITF,
    CODABAR,
    QR,
    DATA_MATRIX,
    PDF417,
    AZTEC
}
