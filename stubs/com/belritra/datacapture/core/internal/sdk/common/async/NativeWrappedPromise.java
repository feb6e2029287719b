// Stand-in for the scanning SDK's binding to a promise of its native engine: settles once with a
// value, which is kept.
package com.belritra.datacapture.core.internal.sdk.common.async;

public class NativeWrappedPromise {
    private boolean settled;
    private Object value;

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
}
