// Stand-in for the scanning SDK's NativeBarcodeCountStatusProviderCallback: what a status provider
// answers a native count's status request through. The tree calls none of its members.
package com.belritra.datacapture.barcode.count.internal.module.capture;

public abstract class NativeBarcodeCountStatusProviderCallback {
}
