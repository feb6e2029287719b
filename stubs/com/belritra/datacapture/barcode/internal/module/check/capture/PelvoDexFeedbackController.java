/*
 * Stand-in for the scanning SDK's feedback controller of the PelvoDex (barcode check) mode
 * (internal class): the feedback to give on a tap, whether it is given at all, and the check
 * options it was last brought up to date with. It listens to the check it belongs to (wrapper) and
 * holds the players its feedback uses (primaryHandle, secondaryHandle), closed when the check
 * pauses. The stand-in engine recognises nothing, so a session never asks for feedback.
 */
package com.belritra.datacapture.barcode.internal.module.check.capture;

import java.io.Closeable;

import app.feedback.Feedback;
import app.wrapper3.ObjectWrapper;
import app.wrapper3.PelvoDexListener;
import app.wrapper3.PelvoDexSession;
import feedback.BarcodeCheckFeedback;
import frames.FrameData;
import options.BarcodeCheckOptions;

public class PelvoDexFeedbackController implements BarcodeCheckFeedback, PelvoDexListener {
    public boolean enabled;
    public Feedback feedback;
    public BarcodeCheckOptions options;
    public ObjectWrapper wrapper;
    public Closeable primaryHandle;
    public Closeable secondaryHandle;

    public PelvoDexFeedbackController(Feedback feedback) {
        this.feedback = feedback;
    }

    @Override
    public void update(BarcodeCheckOptions options) {
        this.options = options;
    }

    /** Starts working with the check's options. */
    public void attach(BarcodeCheckOptions options) {
        update(options);
    }

    @Override
    public void onAdded(ObjectWrapper pelvoDex) {
        wrapper = pelvoDex;
    }

    @Override
    public void onRemoved(ObjectWrapper pelvoDex) {
    }

    @Override
    public void onSessionUpdated(ObjectWrapper pelvoDex, PelvoDexSession session, FrameData frameData) {
    }
}
