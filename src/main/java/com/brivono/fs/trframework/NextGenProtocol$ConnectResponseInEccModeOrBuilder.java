/*
 * Read-only accessors shared by the connect response message and its Builder, whose getters
 * forward to the instance being built, so callers can read the fields from either one without
 * building first.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.MessageLite;

public interface NextGenProtocol$ConnectResponseInEccModeOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    public abstract com.google.protobuf.ByteString getBatteryStatus();

    public abstract int getCredentialSecretKeyVersionNumber();

    @Override
    public abstract MessageLite getDefaultInstanceForType();

    public abstract com.google.protobuf.ByteString getDeviceCommPublicKey();

    public abstract com.google.protobuf.ByteString getDeviceCommPublicKeySignature();

    public abstract com.google.protobuf.ByteString getDeviceRandomNonce();

    public abstract int getEnvironmentPublicKeyVersion();

    public abstract int getFWVersion();

    public abstract int getFamilyCode();

    public abstract int getProductCode();

    public abstract int getSerialNumber();

    /**
     * Never returns null: an unset session time yields the DeviceDateTime default instance, so use
     * hasSessionTime to tell an unset value from a default one.
     */
    public abstract NextGenCredential$DeviceDateTime getSessionTime();

    public abstract int getSystemCode();

    public abstract boolean hasSessionTime();

    @Override
    public abstract boolean isInitialized();
}
