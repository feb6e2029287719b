// Stand-in for the scanning SDK's binding to the barcode tracking (batch) mode of its native engine.
// The stand-in engine recognises nothing.
package com.belritra.datacapture.barcode.batch.internal.module.capture;

public class NativeBarcodeTracking {
}
