/*
 * Finishes a device action, connect or disconnect when a broker session ends. The handler receives
 * a TRError captured earlier together with the one the session reports, and mode, fixed at
 * construction, decides which completion runs.
 */
package com.brivono.fs.trframework;

/**
 * Lambda replacement for SessionResultDelegate implementations.
 * Each instance wraps a DeviceActionDelegate, a device and a TRError,
 * forwarding the session result to a specific static handler method.
 */
public final class DeviceErrorCallback implements TRBrokerSession.SessionResultDelegate {
    public final TRBrokerSession.DeviceActionDelegate session;
    public final TRDevice device;
    /**
     * Captured at construction and passed to the handler next to the result error from
     * onSessionResult.
     */
    public final TRError error;
    public final int mode;

    public DeviceErrorCallback(TRBrokerSession.DeviceActionDelegate session, TRDevice device, TRError error, int mode) {
        this.mode = mode;
        this.session = session;
        this.device = device;
        this.error = error;
    }

    @Override
    public final void onSessionResult(TRError result, BrokerSessionData data) {
        // Mode 0 completes an action and mode 1 a connect. Mode 2 and any other value complete a
        // disconnect.
        switch (mode) {
            case 0: TRBrokerSession.completeDeviceAction(session, device, error, result, data); break;
            case 1: TRBrokerSession.completeDeviceConnect(session, device, error, result, data); break;
            default: TRBrokerSession.completeDeviceDisconnect(session, device, error, result, data); break;
        }
    }
}
