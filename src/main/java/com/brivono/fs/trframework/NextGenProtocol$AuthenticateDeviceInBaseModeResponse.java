package com.brivono.fs.trframework;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class NextGenProtocol$AuthenticateDeviceInBaseModeResponse extends
        GeneratedMessageLite<NextGenProtocol$AuthenticateDeviceInBaseModeResponse, NextGenProtocol$AuthenticateDeviceInBaseModeResponse.Builder> implements
        NextGenProtocol$AuthenticateDeviceInBaseModeResponseOrBuilder {
    // Use AuthenticateDeviceInBaseModeResponse.newBuilder() to construct.
    private NextGenProtocol$AuthenticateDeviceInBaseModeResponse() {
    }

    private static final NextGenProtocol$AuthenticateDeviceInBaseModeResponse DEFAULT_INSTANCE = new NextGenProtocol$AuthenticateDeviceInBaseModeResponse();

    static {
        GeneratedMessageLite.registerDefaultInstance(NextGenProtocol$AuthenticateDeviceInBaseModeResponse.class,
                DEFAULT_INSTANCE);
    }

    public static NextGenProtocol$AuthenticateDeviceInBaseModeResponse getDefaultInstance() {
        return NextGenProtocol$AuthenticateDeviceInBaseModeResponse.DEFAULT_INSTANCE;
    }

    public static Parser<NextGenProtocol$AuthenticateDeviceInBaseModeResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0,
            Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE: {
            return new NextGenProtocol$AuthenticateDeviceInBaseModeResponse();
        }
        case NEW_BUILDER: {
            return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = null;
            String info = "\u0000\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
            Parser<NextGenProtocol$AuthenticateDeviceInBaseModeResponse> parser = PARSER;
            if (parser == null) {
                synchronized (NextGenProtocol$AuthenticateDeviceInBaseModeResponse.class) {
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
            com.google.protobuf.GeneratedMessageLite.Builder<NextGenProtocol$AuthenticateDeviceInBaseModeResponse, Builder>
            implements
            NextGenProtocol$AuthenticateDeviceInBaseModeResponseOrBuilder {
        // Construct using
        // com.brivono.fs.trframework.NextGenProtocol$AuthenticateDeviceInBaseModeResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(
            NextGenProtocol$AuthenticateDeviceInBaseModeResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NextGenProtocol$AuthenticateDeviceInBaseModeResponse parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenProtocol$AuthenticateDeviceInBaseModeResponse parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenProtocol$AuthenticateDeviceInBaseModeResponse parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenProtocol$AuthenticateDeviceInBaseModeResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenProtocol$AuthenticateDeviceInBaseModeResponse parseFrom(
            byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenProtocol$AuthenticateDeviceInBaseModeResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenProtocol$AuthenticateDeviceInBaseModeResponse parseFrom(
            InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NextGenProtocol$AuthenticateDeviceInBaseModeResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NextGenProtocol$AuthenticateDeviceInBaseModeResponse parseFrom(
            CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NextGenProtocol$AuthenticateDeviceInBaseModeResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NextGenProtocol$AuthenticateDeviceInBaseModeResponse parseDelimitedFrom(
            InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NextGenProtocol$AuthenticateDeviceInBaseModeResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private static volatile Parser<NextGenProtocol$AuthenticateDeviceInBaseModeResponse> PARSER;
}
