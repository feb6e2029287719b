/*
 * Stand-in for the scanning SDK's status of a counted item (BarcodeCountStatus).
 */
package com.belritra.datacapture.barcode.count.ui.view;

public enum BarcodeCountStatus {
    NONE,
    NOT_AVAILABLE,
    EXPIRED,
    FRAGILE,
    QUALITY_CHECK,
    LOW_STOCK,
    WRONG,
    EXPIRING_SOON
}
