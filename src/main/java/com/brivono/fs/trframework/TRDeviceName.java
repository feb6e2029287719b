/*
 * A named device position of an owner, as stored in the tr_device_name table (BeaconDeviceRecord):
 * the name shown to the user, its id on the server, and the owner it belongs to. Install requests
 * carry one to tell which name a new device takes.
 */
package com.brivono.fs.trframework;

public final class TRDeviceName {
    private final String deviceName;
    private final Long deviceNameId;
    private final TROwner owner;

    TRDeviceName(BeaconDeviceRecord record, TROwner owner) {
        this.deviceName = record.getDeviceName();
        this.deviceNameId = record.getDeviceNameId();
        this.owner = owner;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Long getDeviceNameId() {
        return deviceNameId;
    }

    public TROwner getOwner() {
        return owner;
    }
}
