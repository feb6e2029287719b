/*
 * Stand-in for androidx.core's font request failure runnable (renamed package "fontresult"):
 * tells the callback the holder wraps that the request failed with reason.
 */
package fontresult;

import app.wrapper.DelegateHolder;

public final class FailureRunnable implements Runnable {
    private final int reason;
    private final int kind;
    private final DelegateHolder holder;

    public FailureRunnable(int reason, int kind, DelegateHolder holder) {
        this.reason = reason;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        ((FontRequestCallback) holder.delegate).onTypefaceRequestFailed(reason);
    }
}
