/*
 * Stand-in for the scanning SDK's native barcode selection mode (binding to its native engine):
 * its current session.
 */
package com.belritra.datacapture.barcode.selection.internal.module.capture;

public abstract class NativeBarcodeSelection {
    public abstract NativeBarcodeSelectionSession getSession();
}
