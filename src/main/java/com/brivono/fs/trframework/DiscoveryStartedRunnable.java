/*
 * Defers a discovery-started or discovery-ended notice, as a Runnable, for one delegate.
 */
package com.brivono.fs.trframework;

public final class DiscoveryStartedRunnable implements Runnable {
    public final TRDiscoveryRequest.TRDiscoveryDelegate delegate;
    public final int mode;

    public DiscoveryStartedRunnable(TRDiscoveryRequest.TRDiscoveryDelegate tRDiscoveryDelegate, int i) {
        this.mode = i;
        this.delegate = tRDiscoveryDelegate;
    }

    @Override
    public final void run() {
        // Mode 0 signals start; every other value signals end.
        switch (this.mode) {
            case 0:
                DiscoveryScanner.dispatchDiscoveryStarted(this.delegate);
                return;
            default:
                DiscoveryScanner.dispatchDiscoveryEnded(this.delegate);
                return;
        }
    }
}
