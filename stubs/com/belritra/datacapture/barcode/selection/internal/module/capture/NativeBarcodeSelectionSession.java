/*
 * Stand-in for the scanning SDK's native barcode selection session (binding to its native engine):
 * no engine runs here, so it only exists as the session object the bridge wraps (one a selection).
 */
package com.belritra.datacapture.barcode.selection.internal.module.capture;

public class NativeBarcodeSelectionSession {
}
