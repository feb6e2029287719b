/*
 * Read-only view implemented by both the command message and its Builder, exposing the bytes of
 * field 1.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NextGenProtocol$AuthenticateDeviceInBaseModeCommandOrBuilder
        extends MessageLiteOrBuilder {

    /**
     * Returns the shared default instance, whose field 1 is ByteString.EMPTY.
     */
    @Override
    MessageLite getDefaultInstanceForType();

    // field 1 - encryptedDeviceNonceByKboxMethodECB
    public ByteString getEncryptedDeviceNonceByKboxMethodECB();

    @Override
    boolean isInitialized();
}
