/*
 * Stand-in for the scanning SDK's NativeBarcodeSelectionBrushProvider: asked by the native
 * selection overlay for the brush of a barcode (null for none).
 */
package com.belritra.datacapture.barcode.selection.internal.module.ui.overlay;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush;

public abstract class NativeBarcodeSelectionBrushProvider {
    public abstract NativeBrush brushForBarcode(NativeBarcode barcode);
}
