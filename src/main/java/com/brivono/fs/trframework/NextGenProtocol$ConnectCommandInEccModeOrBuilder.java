/*
 * Read-only accessors shared by the ECC-mode connect command and its Builder; the Builder reads
 * through to its current instance.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * getConnectMode maps a wire number unknown to EccConnectMode to UNRECOGNIZED, while
 * getConnectModeValue keeps the raw number, so use the latter to round-trip it.
 */
public interface NextGenProtocol$ConnectCommandInEccModeOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>EccConnectMode connectMode = 1;</code>
     *
     * @return The enum numeric value on the wire for connectMode.
     */
    int getConnectModeValue();

    /**
     * <code>EccConnectMode connectMode = 1;</code>
     *
     * @return The connectMode.
     */
    NextGenProtocol$EccConnectMode getConnectMode();

    /**
     * <code>bytes commPhoneOrBasePublicKey = 2;</code>
     *
     * @return The commPhoneOrBasePublicKey.
     */
    com.google.protobuf.ByteString getCommPhoneOrBasePublicKey();

    /**
     * <code>bytes phoneOrBaseRandomNonce = 3;</code>
     *
     * @return The phoneOrBaseRandomNonce.
     */
    com.google.protobuf.ByteString getPhoneOrBaseRandomNonce();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
