// Stand-in for the scanning SDK's NativeTrackedBarcode: a barcode the native engine follows from
// frame to frame, known by its identifier. The stand-in engine recognises nothing, so none are
// made by it.
package com.belritra.datacapture.barcode.batch.internal.module.data;

public class NativeTrackedBarcode {
    private final int identifier;

    public NativeTrackedBarcode(int identifier) {
        this.identifier = identifier;
    }

    public int getIdentifier() {
        return identifier;
    }
}
