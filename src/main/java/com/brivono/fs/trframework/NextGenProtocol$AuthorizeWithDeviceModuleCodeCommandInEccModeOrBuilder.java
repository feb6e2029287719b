/*
 * Read-only view of five fields, implemented by both the message and its Builder, whose getters
 * forward to the instance it wraps, so callers can read either one. For the four message fields,
 * has reports whether a value was set, and get returns that type's default instance when it was
 * not. The bytes field has no has method, so an unset field and one set to empty bytes read the
 * same.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.MessageLite;

public interface NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccModeOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.NextGenCredential.KeyIdentityCredential identity = 1;</code>
     * @return Whether the identity field is set.
     */
    boolean hasIdentity();
    /**
     * <code>.NextGenCredential.KeyIdentityCredential identity = 1;</code>
     * @return The identity.
     */
    NextGenCredential$KeyIdentityCredential getIdentity();

    /**
     * <code>.NextGenCredential.KeyConfigurationCredential configuration = 2;</code>
     * @return Whether the configuration field is set.
     */
    boolean hasConfiguration();
    /**
     * <code>.NextGenCredential.KeyConfigurationCredential configuration = 2;</code>
     * @return The configuration.
     */
    NextGenCredential$KeyConfigurationCredential getConfiguration();

    /**
     * <code>.NextGenCredential.KeyAuthorizationCredentialWithSignature authorization = 3;</code>
     * @return Whether the authorization field is set.
     */
    boolean hasAuthorization();
    /**
     * <code>.NextGenCredential.KeyAuthorizationCredentialWithSignature authorization = 3;</code>
     * @return The authorization.
     */
    NextGenCredential$KeyAuthorizationCredentialWithSignature getAuthorization();

    /**
     * <code>bytes encryptedDeviceCodeByKUserDeviceSecretKeyMethodECB = 4;</code>
     * @return The encryptedDeviceCodeByKUserDeviceSecretKeyMethodECB.
     */
    com.google.protobuf.ByteString getEncryptedDeviceCodeByKUserDeviceSecretKeyMethodECB();

    /**
     * <code>.NextGenCredential.DeviceDateTime keyDateTime = 5;</code>
     * @return Whether the keyDateTime field is set.
     */
    boolean hasKeyDateTime();
    /**
     * <code>.NextGenCredential.DeviceDateTime keyDateTime = 5;</code>
     * @return The keyDateTime.
     */
    NextGenCredential$DeviceDateTime getKeyDateTime();

    /**
     * Both implementations inherit this from the protobuf base classes, and both return the single
     * default message created in the static block.
     */
    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * dynamicMethod returns the memoized value 1, so the message counts as initialized even with
     * every field unset.
     */
    @Override
    boolean isInitialized();
}
