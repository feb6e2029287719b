/*
 * Stand-in for the scanning SDK's barcode check feedback (renamed package "feedback"): the
 * feedback a check gives, brought up to date when the check's options change.
 */
package feedback;

import options.BarcodeCheckOptions;

public interface BarcodeCheckFeedback {
    void update(BarcodeCheckOptions options);
}
