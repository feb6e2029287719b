/*
 * Read-only view of the legacy-command message, implemented by both the message and its builder,
 * exposing the raw command bytes.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.MessageLite;

public interface NextGenProtocol$ProcessLegacyDeviceCommandInEccModeOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    com.google.protobuf.ByteString getLegacyCommand();

    @Override
    boolean isInitialized();
}
