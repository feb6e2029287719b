/*
 * A request to install a new device: program it for its owner, transfer the inventory, assign it
 * on the server, open it once and finalize. getState() tells which step runs now.
 */
package com.brivono.fs.trframework;

public final class TRDeviceInstallRequest {
    public enum State {
        NotStarted,
        ProgramBroker,
        TransferInventory,
        AssignRoomOnServer,
        AssignModuleToProperty,
        ConfirmAssignmentOnServer,
        OpenLock,
        FinalizeInstall,
        Complete,
        Failed
    }

    final TRDevice device;
    final TRDeviceName deviceName;
    final TROwner owner;
    TRBrokerConfig brokerConfig;
    String replacementReason;
    private State state = State.NotStarted;
    TRError error;

    private TRDeviceInstallRequest(TRDeviceName deviceName, TRDevice device) {
        this.deviceName = deviceName;
        this.device = device;
        this.owner = deviceName != null ? deviceName.getOwner() : null;
    }

    public static TRDeviceInstallRequest requestWithDeviceName(TRDeviceName deviceName, TRDevice device) {
        return new TRDeviceInstallRequest(deviceName, device);
    }

    public State getState() {
        return state;
    }

    void setState(State state) {
        this.state = state;
    }

    public TRDevice getDevice() {
        return device;
    }

    public TRDeviceName getDeviceName() {
        return deviceName;
    }

    public TROwner getOwner() {
        return owner;
    }

    public String getReplacementReason() {
        return replacementReason;
    }
}
