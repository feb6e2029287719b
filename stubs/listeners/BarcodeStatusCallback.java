/*
 * Stand-in for the scanning SDK's count overlay listener (renamed package listeners): told when the
 * user taps a barcode's view.
 */
package listeners;

import db.TrackedBarcode;

public interface BarcodeStatusCallback {
    void onBarcodeViewClicked(TrackedBarcode barcode);
}
