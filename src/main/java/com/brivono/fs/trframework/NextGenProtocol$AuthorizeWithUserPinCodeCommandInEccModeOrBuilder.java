/*
 * Read-only accessors shared by the authorize-with-PIN message and its Builder, so callers can
 * read either one the same way.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccModeOrBuilder extends MessageLiteOrBuilder {
    int getAccessCode();

    NextGenCredential$KeyAuthorizationCredentialWithSignature getAuthorization();

    int getClockAjustment();

    NextGenCredential$KeyConfigurationCredential getConfiguration();

    @Override
    MessageLite getDefaultInstanceForType();

    ByteString getEncryptedPINByKUserDeviceSecretKeyMethodECB();

    NextGenCredential$KeyIdentityCredential getIdentity();

    /**
     * An unset credential getter returns the default instance, never null, so these checks are the
     * only way to tell unset from empty.
     */
    boolean hasAuthorization();

    boolean hasConfiguration();

    boolean hasIdentity();

    @Override
    boolean isInitialized();
}
