/*
 * Stand-in for the scanning SDK's source of per-barcode feedback (renamed package): asked for the
 * feedback of each scanned barcode; null means the default.
 */
package app.valrotix;

import app.barcode.Barcode;
import app.result.BarcodeFeedback;

public interface FeedbackSource {
    BarcodeFeedback feedbackForBarcode(Barcode barcode);
}
