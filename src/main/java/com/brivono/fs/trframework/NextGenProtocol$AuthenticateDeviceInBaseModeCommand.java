package com.brivono.fs.trframework;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class NextGenProtocol$AuthenticateDeviceInBaseModeCommand extends
        GeneratedMessageLite<NextGenProtocol$AuthenticateDeviceInBaseModeCommand, NextGenProtocol$AuthenticateDeviceInBaseModeCommand.Builder> implements
        NextGenProtocol$AuthenticateDeviceInBaseModeCommandOrBuilder {
    // Use AuthenticateDeviceInBaseModeCommand.newBuilder() to construct.
    private NextGenProtocol$AuthenticateDeviceInBaseModeCommand() {
    }

    private static final NextGenProtocol$AuthenticateDeviceInBaseModeCommand DEFAULT_INSTANCE = new NextGenProtocol$AuthenticateDeviceInBaseModeCommand();

    static {
        GeneratedMessageLite.registerDefaultInstance(NextGenProtocol$AuthenticateDeviceInBaseModeCommand.class,
                DEFAULT_INSTANCE);
    }

    public static NextGenProtocol$AuthenticateDeviceInBaseModeCommand getDefaultInstance() {
        return NextGenProtocol$AuthenticateDeviceInBaseModeCommand.DEFAULT_INSTANCE;
    }

    public static Parser<NextGenProtocol$AuthenticateDeviceInBaseModeCommand> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // field 1 - encryptedDeviceNonceByKboxMethodECB
    public static final int ENCRYPTEDDEVICENONCEBYKBOXMETHODECB_FIELD_NUMBER = 1;

    private ByteString encryptedDeviceNonceByKboxMethodECB_ = ByteString.EMPTY;

    @Override
    public ByteString getEncryptedDeviceNonceByKboxMethodECB() {
        return this.encryptedDeviceNonceByKboxMethodECB_;
    }

    private void setEncryptedDeviceNonceByKboxMethodECB(ByteString value) {
        // throws NullPointerException for a null value
        value.getClass();
        this.encryptedDeviceNonceByKboxMethodECB_ = value;
    }

    private void clearEncryptedDeviceNonceByKboxMethodECB() {
        this.encryptedDeviceNonceByKboxMethodECB_ = getDefaultInstance()
                .getEncryptedDeviceNonceByKboxMethodECB();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0,
            Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE: {
            return new NextGenProtocol$AuthenticateDeviceInBaseModeCommand();
        }
        case NEW_BUILDER: {
            return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] { "encryptedDeviceNonceByKboxMethodECB_", };
            String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
            Parser<NextGenProtocol$AuthenticateDeviceInBaseModeCommand> parser = PARSER;
            if (parser == null) {
                synchronized (NextGenProtocol$AuthenticateDeviceInBaseModeCommand.class) {
                    parser = PARSER;
                    if (parser == null) {
                        PARSER = parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
        }
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder
            extends
            com.google.protobuf.GeneratedMessageLite.Builder<NextGenProtocol$AuthenticateDeviceInBaseModeCommand, Builder>
            implements
            NextGenProtocol$AuthenticateDeviceInBaseModeCommandOrBuilder {
        // Construct using
        // com.brivono.fs.trframework.NextGenProtocol$AuthenticateDeviceInBaseModeCommand.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public ByteString getEncryptedDeviceNonceByKboxMethodECB() {
            return instance.getEncryptedDeviceNonceByKboxMethodECB();
        }

        public Builder setEncryptedDeviceNonceByKboxMethodECB(
                ByteString value) {
            copyOnWrite();
            instance.setEncryptedDeviceNonceByKboxMethodECB(value);
            return this;
        }

        public Builder clearEncryptedDeviceNonceByKboxMethodECB() {
            copyOnWrite();
            instance.clearEncryptedDeviceNonceByKboxMethodECB();
            return this;
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(
            NextGenProtocol$AuthenticateDeviceInBaseModeCommand prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NextGenProtocol$AuthenticateDeviceInBaseModeCommand parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenProtocol$AuthenticateDeviceInBaseModeCommand parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenProtocol$AuthenticateDeviceInBaseModeCommand parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenProtocol$AuthenticateDeviceInBaseModeCommand parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenProtocol$AuthenticateDeviceInBaseModeCommand parseFrom(
            byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenProtocol$AuthenticateDeviceInBaseModeCommand parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenProtocol$AuthenticateDeviceInBaseModeCommand parseFrom(
            InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NextGenProtocol$AuthenticateDeviceInBaseModeCommand parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NextGenProtocol$AuthenticateDeviceInBaseModeCommand parseFrom(
            CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NextGenProtocol$AuthenticateDeviceInBaseModeCommand parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NextGenProtocol$AuthenticateDeviceInBaseModeCommand parseDelimitedFrom(
            InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NextGenProtocol$AuthenticateDeviceInBaseModeCommand parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private static volatile Parser<NextGenProtocol$AuthenticateDeviceInBaseModeCommand> PARSER;
}
