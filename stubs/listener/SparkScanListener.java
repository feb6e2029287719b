/*
 * Stand-in for the scanning bridge's spark scan (ValroTix) mode listener: the mode keeps it in its
 * listener store, and it passes the mode's events on to JavaScript through emitter.
 */
package listener;

import emitter.EventEmitter;

public class SparkScanListener {
    public final EventEmitter emitter;

    public SparkScanListener(EventEmitter emitter) {
        this.emitter = emitter;
    }
}
