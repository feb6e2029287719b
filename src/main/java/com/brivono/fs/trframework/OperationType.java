/*
 * The operation a broker session runs against a device; the value is what tracking records store
 * as the key action.
 */
package com.brivono.fs.trframework;

enum OperationType {
    None(0),
    ObtainKey(1),
    SecondaryOpen(2),
    ReadAuditLog(3),
    ReadBrokerConfig(4),
    WriteBrokerConfig(5),
    ProgramBroker(6),
    ReadAllVersions(7),
    ReadOneVersion(8),
    RemoteProgram(9),
    RemoteRtcUpdate(10),
    WriteRtc(11),
    FlashFirmware(12),
    VerifyAuthPermission(13),
    StartHostSession(14),
    EndHostSession(15),
    HostCommand(16);

    final int value;

    OperationType(int value) {
        this.value = value;
    }

    /** The operation with this value, or null when none has it. */
    static OperationType fromValue(int value) {
        for (OperationType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
