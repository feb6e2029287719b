// Stand-in for the scanning SDK's NativeBarcodeCountStatusProvider: asked by a native count for the
// status of the barcodes it tracks, answering through the callback it is handed.
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;

import java.util.ArrayList;

public abstract class NativeBarcodeCountStatusProvider {
    public abstract void onStatusRequested(ArrayList<NativeTrackedBarcode> trackedBarcodes,
            NativeBarcodeCountStatusProviderCallback callback);
}
