/*
 * Stand-in for the scanning SDK's NativeBarcodeSelectionListener: what a native barcode selection
 * reports to. The stand-in engine selects nothing, so it reports nothing.
 */
package com.belritra.datacapture.barcode.selection.internal.module.capture;

public abstract class NativeBarcodeSelectionListener {
}
