// Stand-in for the scanning SDK's native barcode tracking session. No native engine runs on the
// JVM, so it is a plain object compared by identity: nothing is ever tracked in it.
package com.belritra.datacapture.barcode.batch.internal.module.capture;

public class NativeBarcodeTrackingSession {
}
