// Stand-in for the scanning SDK's binding to a future of its native engine: settles once with a
// value, which is kept.
package com.belritra.datacapture.core.internal.sdk.common.async;

public class NativeWrappedFuture {
    private boolean settled;
    private Object value;
    private final java.util.List<java.util.function.Consumer<Object>> waiters = new java.util.ArrayList<>();

    /** A future already settled with value. */
    public static NativeWrappedFuture settledWith(Object value) {
        NativeWrappedFuture future = new NativeWrappedFuture();
        future.settle(value);
        return future;
    }

    public void settle(Object value) {
        java.util.List<java.util.function.Consumer<Object>> toRun;
        synchronized (this) {
            if (settled) {
                return;
            }
            settled = true;
            this.value = value;
            toRun = new java.util.ArrayList<>(waiters);
            waiters.clear();
        }
        for (java.util.function.Consumer<Object> waiter : toRun) {
            waiter.accept(value);
        }
    }

    /** Runs consumer with the value once the future settles, at once when it already has. */
    public void whenSettled(java.util.function.Consumer<Object> consumer) {
        synchronized (this) {
            if (!settled) {
                waiters.add(consumer);
                return;
            }
        }
        consumer.accept(value);
    }

    public synchronized boolean isSettled() {
        return settled;
    }

    public synchronized Object getValue() {
        return value;
    }
}
