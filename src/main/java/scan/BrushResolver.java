package scan;

import app.style.Brush;
import barcode.BarcodeWrapper;

/**
 * Decides the brush a barcode is highlighted with; null means no brush of its own.
 */
public interface BrushResolver {
    Brush decodeBarcode(BarcodeWrapper barcode) throws InterruptedException;
}
