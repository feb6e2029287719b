/*
 * Read-only accessors for the key-update message, shared by the message and its Builder, whose
 * getters read its current instance. Unset uint32 fields read 0 and unset bytes fields read
 * ByteString.EMPTY, as the constructor sets.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.MessageLite;

public interface NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>uint32 serialNumber = 1;</code>
   * @return The serialNumber.
   */
  int getSerialNumber();

  /**
   * <code>uint32 newEnvironmentPublicKeyVersion = 2;</code>
   * @return The newEnvironmentPublicKeyVersion.
   */
  int getNewEnvironmentPublicKeyVersion();

  /**
   * <code>bytes newEnvironmentPublicKey = 3;</code>
   * @return The newEnvironmentPublicKey.
   */
  com.google.protobuf.ByteString getNewEnvironmentPublicKey();

  /**
   * <code>bytes newCommDevicePublicKeySignature = 4;</code>
   * @return The newCommDevicePublicKeySignature.
   */
  com.google.protobuf.ByteString getNewCommDevicePublicKeySignature();

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * There are no required fields, so the message reports a memoized initialized flag of 1.
   */
  @Override
  boolean isInitialized();
}
