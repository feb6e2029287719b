/*
 * Gives a Brush per tracked barcode and overlay; store takes the same pair.
 */
package scan.batch;

import app.style.Brush;

import db.TrackedBarcode;
import overlay.TrackingOverlay;

public interface TrackingListener {
    Brush lookup(TrackingOverlay card, TrackedBarcode barcode);
    void store(TrackingOverlay card, TrackedBarcode barcode);
}
