/*
 * Read-only accessors shared by the credential message and its builder; the builder forwards each
 * call to its wrapped instance, so both report the same field values.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NextGenCredential$KeyConfigurationCredentialOrBuilder extends MessageLiteOrBuilder {
    @Override // com.google.protobuf.MessageLiteOrBuilder
    MessageLite getDefaultInstanceForType();

    ByteString getEncryptedKUserDeviceSecretKeyByKCredentialSecretKeyMethodECB();

    int getEncryptedPINCMACByKCredentialSecretKeyMethodECBMAC();

    /**
     * Returns the default instance rather than null when unset.
     */
    NextGenCredential$DeviceDateTime getExpirationEndTime();

    NextGenCredential$DeviceDateTime getExpirationStartTime();

    NextGenCredential$KeyConfigurationOptions getOptions();

    int getTimezoneOffsetInMinutesFromGMT();

    /**
     * The only way to tell an unset sub-message from a default-valued one.
     */
    boolean hasExpirationEndTime();

    boolean hasExpirationStartTime();

    boolean hasOptions();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    boolean isInitialized();
}
