/*
 * Defers one of three actions until run is called: registering a lifecycle observer, or invoking a
 * discovery paused or resumed callback. The choice is fixed by kind.
 */
package com.brivono.fs.trframework;

/**
 * Lambda replacement for Runnable implementations.
 * Runs a lifecycle observer or DiscoveryScanner callback selected by kind.
 */
public final class DiscoveryCallbackRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DiscoveryCallbackRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The cast on target must match kind: 0 needs a TRAppLifecycleObserver, 1 a
        // DiscoveryPausedCallback, and any other value a DiscoveryResumedCallback. A mismatch
        // makes run throw ClassCastException.
        switch (kind) {
            case 0:
                TRAppLifecycleObserver.registerObserver((TRAppLifecycleObserver) target);
                break;
            case 1:
                DiscoveryScanner.dispatchDiscoveryPaused((TRDiscoveryRequest.DiscoveryPausedCallback) target);
                break;
            default:
                DiscoveryScanner.dispatchDiscoveryResumed((TRDiscoveryRequest.DiscoveryResumedCallback) target);
                break;
        }
    }
}
