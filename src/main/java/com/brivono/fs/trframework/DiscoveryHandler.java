/*
 * Handles discovery events for TRFramework's pending flash requests. A discovery error fails every
 * pending request with that error. A nearby-device update restarts the post-flash delay timer for
 * each device that has a matching request. callFlashFinished gives outside code a way into the
 * private flashFinished, which reports the request through invokeFlashFailed with a null error.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;

class DiscoveryHandler implements TRDiscoveryRequest.TRDiscoveryDelegate {
    final TRFramework framework;

    public DiscoveryHandler(TRFramework framework) {
        this.framework = framework;
    }

    @Override
    public void discoveryEnded() {
    }

    @Override
    public void discoveryError(boolean scanInterrupted, TRError error) {
        // Locking the map keeps requests from being added or removed while its values are walked.
        synchronized (TRFramework.getFlashRequestMap(framework)) {
            for (final TRDeviceFlashRequest flashRequest : TRFramework.getFlashRequestMap(framework).values()) {
                TRFramework.invokeFlashFailed(framework, flashRequest, error);
            }
        }
    }

    @Override
    public void discoveryStarted() {
    }

    @Override
    public void nearbyDevicesChanged(ArrayList<TRDevice> devices) {
        for (final TRDevice device : devices) {
            final TRDeviceFlashRequest flashRequest = TRFramework.findFlashRequestFor(framework, device);
            if (flashRequest != null) {
                // The old timers are cleared before a new one is set, so a request that is seen
                // again has only one delay timer running.
                TRFramework.invokeCleanupFlashTimers(framework, flashRequest);
                UUTimer.startTimer(TRFramework.invokePostFlashDelayTimerId(framework, flashRequest), flashRequest.postFlashDelay, null, new SessionActionRunnable(13, this, flashRequest));
            }
        }
    }

    public static void callFlashFinished(
            DiscoveryHandler handler, TRDeviceFlashRequest flashRequest, UUTimer uutimer, Object userInfo) {
        handler.flashFinished(flashRequest, uutimer, userInfo);
    }

    private void flashFinished(final TRDeviceFlashRequest flashRequest, UUTimer timer, Object userInfo) {
        TRFramework.invokeFlashFailed(framework, flashRequest, null);
    }
}
