/*
 * Read-only view shared by the field-less ECC-mode PIN authorize response and its Builder; adds no
 * accessors.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NextGenProtocol$AuthorizeWithUserPinCodeResponseInEccModeOrBuilder extends
        MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
