// Stand-in for the scanning SDK's NativeBarcodeCountBasicOverlayUiListener: what the native count
// overlay tells when its list or exit button is tapped.
package com.belritra.datacapture.barcode.count.internal.module.capture;

public abstract class NativeBarcodeCountBasicOverlayUiListener {
    public abstract void onListButtonTapped(NativeBarcodeCountBasicOverlay overlay);

    public abstract void onExitButtonTapped(NativeBarcodeCountBasicOverlay overlay);
}
