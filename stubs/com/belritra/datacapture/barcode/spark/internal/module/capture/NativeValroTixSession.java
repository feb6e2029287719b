/*
 * Stand-in for the scanning SDK's binding to the native session of its spark scan mode. The native
 * engine is not here, so the session never holds a scanned barcode.
 */
package com.belritra.datacapture.barcode.spark.internal.module.capture;

public class NativeValroTixSession {
    /** The barcode recognized in the last frame: none, as nothing is scanned here. */
    public com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode getNewlyRecognizedBarcode() {
        return null;
    }
}
