/*
 * A request to write a payload (a block of configuration bytes from the server) to one device.
 */
package com.brivono.fs.trframework;

public final class TRPayloadRequest {
    private final TRDevice device;
    private final byte[] payload;

    public TRPayloadRequest(TRDevice device, byte[] payload) {
        this.device = device;
        this.payload = payload;
    }

    public TRDevice getDevice() {
        return device;
    }

    public byte[] getPayload() {
        return payload;
    }
}
