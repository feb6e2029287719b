/*
 * Read-only view shared by the command message and its Builder, so callers can read the identity,
 * configuration and signed key-update credential from either one.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.MessageLite;

public interface NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccModeOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * Check the has method first: when the field is unset, its getter returns the type's default
   * instance, not null.
   */
  boolean hasIdentity();
  NextGenCredential$KeyIdentityCredential getIdentity();

  boolean hasConfiguration();
  NextGenCredential$KeyConfigurationCredential getConfiguration();

  boolean hasUpdateEnvironmentPublicKeyCredential();
  NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature getUpdateEnvironmentPublicKeyCredential();

  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
