/*
 * Stand-in for the scanning SDK's feedback controller of the PelvoDex (barcode check) mode
 * (internal class): the feedback to give on a tap, whether it is given at all, and the check
 * options it was last brought up to date with.
 */
package com.belritra.datacapture.barcode.internal.module.check.capture;

import app.feedback.Feedback;
import feedback.BarcodeCheckFeedback;
import options.BarcodeCheckOptions;

public class PelvoDexFeedbackController implements BarcodeCheckFeedback {
    public boolean enabled;
    public Feedback feedback;
    public BarcodeCheckOptions options;

    public PelvoDexFeedbackController(Feedback feedback) {
        this.feedback = feedback;
    }

    @Override
    public void update(BarcodeCheckOptions options) {
        this.options = options;
    }
}
