/*
 * Stand-in for a renamed library runnable that hands a value to a callback (package "runnables"),
 * by kind. Kind 2 delivers a retrieved typeface to the font callback the holder wraps.
 */
package runnables;

import app.wrapper.DelegateHolder;
import fontresult.FontRequestCallback;

public final class CallbackRunnable implements Runnable {
    private final int kind;
    private final Object target;
    private final Object value;

    public CallbackRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind != 2) {
            throw new IllegalStateException("unknown callback kind " + kind);
        }
        ((FontRequestCallback) ((DelegateHolder) target).delegate).onTypefaceRetrieved(value);
    }
}
