/*
 * Stand-in for the scanning SDK React Native bridge's barcode find listener (npm-only): the
 * listener a find mode reports to, sending its events to JavaScript through the emitter.
 */
package find.listener;

import emitter.EventEmitter;

public class BarcodeFindListener {
    private final EventEmitter emitter;

    public BarcodeFindListener(EventEmitter emitter) {
        this.emitter = emitter;
    }

    public EventEmitter getEmitter() {
        return emitter;
    }
}
