/*
 * Read-only view of the key authorization credential, implemented by both the message and its
 * builder: authorization type, target system code or serial number, options, timezone offset,
 * validity window, the encrypted credential secret key with its version, and the encrypted payload.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NextGenCredential$KeyAuthorizationCredentialOrBuilder extends MessageLiteOrBuilder {

    int getAuthTypeValue();

    NextGenCredential$AuthorizationType getAuthType();

    int getDeviceSystemCodeOrSerialNumber();

    boolean hasOptions();

    NextGenCredential$KeyAuthorizationOptions getOptions();

    int getDeviceTimezoneOffsetInMinutesFromGMT();

    boolean hasExpirationStartTime();

    NextGenCredential$DeviceDateTime getExpirationStartTime();

    boolean hasExpirationEndTime();

    NextGenCredential$DeviceDateTime getExpirationEndTime();

    ByteString getEncryptedKCredentialSecretKeyByKsysorKboxMethodECB();

    int getCredentialSecretKeyVersionNumber();

    ByteString getEncryptedPayloadByKsysorKboxMethod1ByteCFB();
}
