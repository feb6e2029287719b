/*
 * A request to flash a firmware set onto one device. After the flash the device restarts; the
 * framework waits postFlashDelay milliseconds after seeing it again before checking its version.
 */
package com.brivono.fs.trframework;

public final class TRDeviceFlashRequest {
    public enum State {
        NotStarted,
        Flashing,
        WaitingForRestart,
        VerifyingVersion,
        Complete,
        Failed
    }

    final TRDevice device;
    final TRFirmwareSet firmwareSet;
    long postFlashDelay = 5000;
    private State state = State.NotStarted;
    private long bytesSent;
    private long bytesTotal;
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

    public State getState() {
        return state;
    }

    void setState(State state) {
        this.state = state;
    }

    public long getBytesSent() {
        return bytesSent;
    }

    public long getBytesTotal() {
        return bytesTotal;
    }

    void setProgress(long sent, long total) {
        this.bytesSent = sent;
        this.bytesTotal = total;
    }

    public TRError getError() {
        return error;
    }
}
