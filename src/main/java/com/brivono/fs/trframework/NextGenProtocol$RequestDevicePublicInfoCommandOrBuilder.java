/*
 * Declares the read-only view of a request message that has no fields.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.MessageLiteOrBuilder;

public interface NextGenProtocol$RequestDevicePublicInfoCommandOrBuilder extends
        MessageLiteOrBuilder {
}
