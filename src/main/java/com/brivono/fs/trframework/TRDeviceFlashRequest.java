/*
 * A request to flash a firmware set onto one device. After the flash the device restarts; the
 * framework waits postFlashDelay milliseconds after seeing it again before checking its version.
 */
package com.brivono.fs.trframework;

public final class TRDeviceFlashRequest {
    public enum State {
        NotStarted,
        WaitingForRestart,
        VerifyingVersion,
        Complete,
        Failed
    }

    final TRDevice device;
    final TRFirmwareSet firmwareSet;
    long postFlashDelay = 5000;
    private State state = State.NotStarted;
    TRError error;

    public TRDeviceFlashRequest(TRDevice device, TRFirmwareSet firmwareSet) {
        this.device = device;
        this.firmwareSet = firmwareSet;
    }

    public TRDevice getDevice() {
        return device;
    }

    public TRFirmwareSet getFirmwareSet() {
        return firmwareSet;
    }

    void setState(State state) {
        this.state = state;
    }
}
