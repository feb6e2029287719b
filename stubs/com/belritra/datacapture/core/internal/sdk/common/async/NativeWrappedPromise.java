// Stand-in for the scanning SDK's binding to a promise of its native engine: settles once with a
// value, which is kept; setDone and setError settle it as succeeded or failed, without a value.
package com.belritra.datacapture.core.internal.sdk.common.async;

public class NativeWrappedPromise {
    private boolean settled;
    private Object value;
    private boolean failed;

    public synchronized void resolve(Object value) {
        if (!settled) {
            settled = true;
            this.value = value;
        }
    }

    public synchronized boolean isSettled() {
        return settled;
    }

    public synchronized Object getValue() {
        return value;
    }

    public synchronized void setDone() {
        if (!settled) {
            settled = true;
        }
    }

    public synchronized void setError() {
        if (!settled) {
            settled = true;
            failed = true;
        }
    }

    public synchronized boolean isFailed() {
        return failed;
    }
}
