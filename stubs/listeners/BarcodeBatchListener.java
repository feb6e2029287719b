/*
 * Stand-in for the scanning SDK React Native bridge's BarcodeBatchListener (renamed package
 * listeners): the listener of a batch mode that sends its events to JavaScript through the
 * emitter; onModeRemoved detaches it from the mode it listened to.
 */
package listeners;

import app.barcode.tracking.BarcodeBatch;
import emitter.EventEmitter;

public final class BarcodeBatchListener {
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
}
