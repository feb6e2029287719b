/*
 * Read-only accessors for three boolean options, shared by the message and its Builder; unset
 * fields read false.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.MessageLite;

public interface NextGenCredential$KeyConfigurationOptionsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>bool enableExpiration = 1;</code>
   * @return The enableExpiration.
   */
  boolean getEnableExpiration();

  /**
   * <code>bool accessCodeRequired = 2;</code>
   * @return The accessCodeRequired.
   */
  boolean getAccessCodeRequired();

  /**
   * <code>bool allowPINReleaseShackle = 3;</code>
   * @return The allowPINReleaseShackle.
   */
  boolean getAllowPINReleaseShackle();

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * With no required fields, the message reports a memoized initialized flag of 1.
   */
  @Override
  boolean isInitialized();
}
