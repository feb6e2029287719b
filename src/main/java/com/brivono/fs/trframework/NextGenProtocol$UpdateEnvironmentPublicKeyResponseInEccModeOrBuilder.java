/*
 * Read-only view shared by the message and its builder, exposing the default instance and the
 * initialization check.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NextGenProtocol$UpdateEnvironmentPublicKeyResponseInEccModeOrBuilder
    extends
    MessageLiteOrBuilder {
  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
