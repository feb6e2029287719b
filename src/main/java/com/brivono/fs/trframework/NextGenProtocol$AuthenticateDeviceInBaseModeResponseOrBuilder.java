/*
 * Read-only view shared by the response message and its Builder; the response declares no fields.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NextGenProtocol$AuthenticateDeviceInBaseModeResponseOrBuilder
        extends MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
