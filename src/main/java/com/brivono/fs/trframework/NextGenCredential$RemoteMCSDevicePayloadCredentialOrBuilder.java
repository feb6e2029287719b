/*
 * Read-only view of a remote device payload credential: boolean flags, integer codes and versions,
 * byte-string keys and a signature, a device date-time with a timezone offset, four access-hour
 * slots and a CBC-MAC value.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.MessageLite;

public interface NextGenCredential$RemoteMCSDevicePayloadCredentialOrBuilder
        extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean getNewTimedAccessFlag();

    /**
     * Presence check for the nested date-time, since without it an unset value cannot be told
     * apart from a default one.
     */
    boolean hasNewDeviceDateTime();

    NextGenCredential$DeviceDateTime getNewDeviceDateTime();

    int getDeviceTimezoneOffsetInMinutesFromGMT();

    int getNewDeviceCode();

    boolean getNewAccessCodeRequiredFlag();

    int getNewAccessCode();

    int getNewSystemCode();

    com.google.protobuf.ByteString getNewKbox();

    int getNewEnvironmentPublicKeyVersion();

    com.google.protobuf.ByteString getNewCommDevicePublicKeySignature();

    com.google.protobuf.ByteString getNewKsys();

    int getNewKsysVersion();

    com.google.protobuf.ByteString getNewEnvironmentPublicKey();

    /**
     * Each access-hours slot has its own presence check, because the getter of an unset nested
     * message returns a default instance rather than null.
     */
    boolean hasNewAccessHours1();

    NextGenCredential$DeviceAccessHours getNewAccessHours1();

    boolean hasNewAccessHours2();

    NextGenCredential$DeviceAccessHours getNewAccessHours2();

    boolean hasNewAccessHours3();

    NextGenCredential$DeviceAccessHours getNewAccessHours3();

    boolean hasNewAccessHours4();

    NextGenCredential$DeviceAccessHours getNewAccessHours4();

    int getCBCMAC();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
