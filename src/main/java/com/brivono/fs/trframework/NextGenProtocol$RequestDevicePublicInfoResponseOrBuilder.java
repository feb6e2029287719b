/*
 * Declares the read-only view shared by the public-info response and its builder: two public keys
 * returned as byte strings.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NextGenProtocol$RequestDevicePublicInfoResponseOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return The commBoxPublicKey.
     */
    ByteString getCommBoxPublicKey();

    /**
     * @return The environmentPublicKey.
     */
    ByteString getEnvironmentPublicKey();
}
