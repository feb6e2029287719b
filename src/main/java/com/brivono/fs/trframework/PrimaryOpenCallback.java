/*
 * Receives the result of a primary-open broker session. The device is always removed from the
 * scanner first, even on failure. If the request asks for an RTC update and the framework treats
 * the error as a recoverable sync error, a second session is started with an RtcUpdateCallback.
 * Otherwise the result goes straight to invokePrimaryOpenComplete.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;

class PrimaryOpenCallback implements TRBrokerSession.DeviceTrackingDelegate {

    final TRFramework framework;
    final DKPrimaryOpenRequest request;
    final ConnectionConfig connectionConfig;
    final TRFramework.DKPrimaryOpenDelegate delegate;
    final boolean retry;

    public PrimaryOpenCallback(TRFramework framework, DKPrimaryOpenRequest request, ConnectionConfig connectionConfig, TRFramework.DKPrimaryOpenDelegate delegate, boolean retry) {
        this.framework = framework;
        this.request = request;
        this.connectionConfig = connectionConfig;
        this.delegate = delegate;
        this.retry = retry;
    }

    @Override
    public void onDeviceResult(TRDevice device, TRError error, DKTracking tracking, ArrayList<DKTracking> trackingHistory) {
        //dispose of device after session ends (even in failure conditions)
        TRFramework.getDeviceScannerOf(framework).removeDevice(device);
        if (request.updateRtc && TRFramework.isRecoverableSyncError(framework, error)) {
            TRBrokerSession.startSession(connectionConfig, new RtcUpdateCallback(this, tracking, trackingHistory));
        } else {
            // The device reported here is connectionConfig.device, not the device argument passed
            // to this callback.
            TRFramework.invokePrimaryOpenComplete(framework, request, connectionConfig, delegate, error, connectionConfig.device, tracking, trackingHistory, retry);
        }
    }
}
