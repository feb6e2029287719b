/*
 * Read-only view of the key identity credential, implemented by both the message and its builder:
 * serial number, system code and contact info, as text or UTF-8 bytes.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.MessageLite;

public interface NextGenCredential$KeyIdentityCredentialOrBuilder
        extends
        com.google.protobuf.MessageLiteOrBuilder {

    int getSerialNumber();

    int getSystemCode();

    String getContactInfo();

    com.google.protobuf.ByteString
    getContactInfoBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
