/*
 * Receives the result of an RTC-update session that PrimaryOpenCallback starts. It reuses that
 * callback's framework, request, delegate, connection config and retry flag, either to try the
 * open again or to finish it with an error.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;

class RtcUpdateCallback implements TRBrokerSession.DeviceActionDelegate {

    final PrimaryOpenCallback primaryOpenCallback;
    final DKTracking tracking;
    final ArrayList list;

    public RtcUpdateCallback(PrimaryOpenCallback callback, DKTracking tracking, ArrayList list) {
        this.primaryOpenCallback = callback;
        this.tracking = tracking;
        this.list = list;
    }

    @Override
    public void onResult(TRDevice device, TRError error) {
        if (error == null) {
            AppLogger.logInfo(this.getClass(), "requestOpen", "\n\n\n Attempting Open after RTC Update \n\n\n");
            // Clearing updateRtc on the shared request makes the RTC branch in
            // PrimaryOpenCallback.onDeviceResult false from then on, so a later failure goes to
            // the delegate instead of starting another update.
            primaryOpenCallback.request.updateRtc = false;
            primaryOpenCallback.framework.primaryOpen(primaryOpenCallback.request, primaryOpenCallback.delegate);
        } else {
            // The tracking data from the first open attempt is passed on, together with the device
            // from this RTC session.
            TRFramework.invokePrimaryOpenComplete(
                    primaryOpenCallback.framework,
                    primaryOpenCallback.request,
                    primaryOpenCallback.connectionConfig,
                    primaryOpenCallback.delegate,
                    error,
                    device,
                    tracking,
                    list,
                    primaryOpenCallback.retry);
        }
    }
}
