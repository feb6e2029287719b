/*
 * Stand-in for the scanning SDK React Native bridge's BarcodeBatchListener (renamed package
 * listeners): the listener of a batch mode that sends its events to JavaScript through the
 * emitter; onModeRemoved detaches it from the mode it listened to. JavaScript hears of each session
 * update; the start and stop of observing are not sent on.
 */
package listeners;

import app.barcode.tracking.BarcodeBatch;
import emitter.EventEmitter;
import java.util.Collections;

public final class BarcodeBatchListener implements app.barcode.tracking.BarcodeBatchListener {
    private final EventEmitter emitter;
    private volatile BarcodeBatch mode;

    public BarcodeBatchListener(EventEmitter emitter) {
        this.emitter = emitter;
    }

    public EventEmitter getEmitter() {
        return emitter;
    }

    public void onModeAdded(BarcodeBatch mode) {
        this.mode = mode;
    }

    public void onModeRemoved(BarcodeBatch mode) {
        if (this.mode == mode) {
            this.mode = null;
        }
    }

    public BarcodeBatch getMode() {
        return mode;
    }

    @Override
    public void onObservationStarted(Object barcodeBatch) {
    }

    @Override
    public void onObservationStopped(Object barcodeBatch) {
    }

    // The session's tracked barcodes come from the native engine, which tracks nothing here, so
    // the event carries no session data.
    @Override
    public void onSessionUpdated(Object barcodeBatch, Object session, Object frameData) {
        emitter.emit("BarcodeBatchListener.didUpdateSession", Collections.emptyMap());
    }
}
