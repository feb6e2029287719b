/*
 * Stand-in for the media library's event-dispatch lambdas (renamed package): posted on the
 * listener's handler, it hands one event to the listener the dispatcher holds. Kind 10 is
 * "decoder enabled", with the decoder counters as payload. Kind 11 adds a view (payload) to a
 * group (target) on the group's thread.
 */
package app.runnables;

import android.view.View;
import android.view.ViewGroup;

import app.decoder.DecoderCounters;
import app.holder.MultiTypeHolder;

public final class DispatchRunnable implements Runnable {
    private final int kind;
    private final Object target;
    private final Object payload;

    public DispatchRunnable(int kind, MultiTypeHolder dispatcher, Object payload) {
        this.kind = kind;
        this.target = dispatcher;
        this.payload = payload;
    }

    public DispatchRunnable(int kind, ViewGroup group, View view) {
        this.kind = kind;
        this.target = group;
        this.payload = view;
    }

    @Override
    public void run() {
        if (kind == 11) {
            ((ViewGroup) target).addView((View) payload);
            return;
        }
        if (kind != 10) {
            throw new IllegalArgumentException("Unknown event kind " + kind);
        }
        // The dispatcher keeps its handler first and its listener second.
        ((DecoderCounters.Listener) ((MultiTypeHolder) target).getSecondary()).onDecoderEnabled((DecoderCounters) payload);
    }
}
