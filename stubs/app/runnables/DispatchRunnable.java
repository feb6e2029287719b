/*
 * Stand-in for the media library's event-dispatch lambdas (renamed package): posted on the
 * listener's handler, it hands one event to the listener the dispatcher holds. Kind 10 is
 * "decoder enabled", with the decoder counters as payload.
 */
package app.runnables;

import app.decoder.DecoderCounters;
import app.holder.MultiTypeHolder;

public final class DispatchRunnable implements Runnable {
    private final int kind;
    private final MultiTypeHolder dispatcher;
    private final Object payload;

    public DispatchRunnable(int kind, MultiTypeHolder dispatcher, Object payload) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (kind != 10) {
            throw new IllegalArgumentException("Unknown event kind " + kind);
        }
        // The dispatcher keeps its handler first and its listener second.
        ((DecoderCounters.Listener) dispatcher.getSecondary()).onDecoderEnabled((DecoderCounters) payload);
    }
}
