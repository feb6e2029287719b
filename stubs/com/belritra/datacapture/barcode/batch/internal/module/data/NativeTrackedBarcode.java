// Stand-in for the scanning SDK's NativeTrackedBarcode: a barcode the native engine follows from
// frame to frame, known by its identifier. The stand-in engine recognises nothing, so none are
// made by it.
package com.belritra.datacapture.barcode.batch.internal.module.data;

public class NativeTrackedBarcode {
    private final int identifier;
    // The decoded barcode this tracked one follows; null when made without one.
    private final app.barcode.Barcode barcode;

    public NativeTrackedBarcode(int identifier) {
        this(identifier, null);
    }

    public NativeTrackedBarcode(int identifier, app.barcode.Barcode barcode) {
        this.identifier = identifier;
        this.barcode = barcode;
    }

    public app.barcode.Barcode getBarcode() {
        return barcode;
    }

    public int getIdentifier() {
        return identifier;
    }
}
