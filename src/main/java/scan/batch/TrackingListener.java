package scan.batch;

import app.style.Brush;

import app.tracking.TrackedBarcode;

/**
 * lookup returns a Brush for a card and barcode pair, and store takes the same pair.
 */
public interface TrackingListener {
    Brush lookup(CardData card, TrackedBarcode barcode);
    void store(CardData card, TrackedBarcode barcode);
}
