package com.brivono.fs.trframework;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class NextGenProtocol$RequestDevicePublicInfoResponse extends
        GeneratedMessageLite<NextGenProtocol$RequestDevicePublicInfoResponse, NextGenProtocol$RequestDevicePublicInfoResponse.Builder> implements
        NextGenProtocol$RequestDevicePublicInfoResponseOrBuilder {
    private NextGenProtocol$RequestDevicePublicInfoResponse() {
        commBoxPublicKey_ = ByteString.EMPTY;
        environmentPublicKey_ = ByteString.EMPTY;
    }
    public static final int COMMBOXPUBLICKEY_FIELD_NUMBER = 1;
    private ByteString commBoxPublicKey_;
    /**
     * @return The commBoxPublicKey.
     */
    @Override
    public ByteString getCommBoxPublicKey() {
        return commBoxPublicKey_;
    }
    /**
     * @param value The commBoxPublicKey to set.
     */
    private void setCommBoxPublicKey(ByteString value) {
        value.getClass();

        commBoxPublicKey_ = value;
    }
    private void clearCommBoxPublicKey() {
        
        commBoxPublicKey_ = getDefaultInstance().getCommBoxPublicKey();
    }

    public static final int ENVIRONMENTPUBLICKEY_FIELD_NUMBER = 2;
    private ByteString environmentPublicKey_;
    /**
     * @return The environmentPublicKey.
     */
    @Override
    public ByteString getEnvironmentPublicKey() {
        return environmentPublicKey_;
    }
    /**
     * @param value The environmentPublicKey to set.
     */
    private void setEnvironmentPublicKey(ByteString value) {
        value.getClass();

        environmentPublicKey_ = value;
    }
    private void clearEnvironmentPublicKey() {
        
        environmentPublicKey_ = getDefaultInstance().getEnvironmentPublicKey();
    }

    public static NextGenProtocol$RequestDevicePublicInfoResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NextGenProtocol$RequestDevicePublicInfoResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NextGenProtocol$RequestDevicePublicInfoResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NextGenProtocol$RequestDevicePublicInfoResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NextGenProtocol$RequestDevicePublicInfoResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NextGenProtocol$RequestDevicePublicInfoResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NextGenProtocol$RequestDevicePublicInfoResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NextGenProtocol$RequestDevicePublicInfoResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static NextGenProtocol$RequestDevicePublicInfoResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NextGenProtocol$RequestDevicePublicInfoResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NextGenProtocol$RequestDevicePublicInfoResponse parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static NextGenProtocol$RequestDevicePublicInfoResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(NextGenProtocol$RequestDevicePublicInfoResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<NextGenProtocol$RequestDevicePublicInfoResponse, Builder> implements
            NextGenProtocol$RequestDevicePublicInfoResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return The commBoxPublicKey.
         */
        @Override
        public ByteString getCommBoxPublicKey() {
            return instance.getCommBoxPublicKey();
        }
        /**
         * @param value The commBoxPublicKey to set.
         * @return This builder for chaining.
         */
        public Builder setCommBoxPublicKey(ByteString value) {
            copyOnWrite();
            instance.setCommBoxPublicKey(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearCommBoxPublicKey() {
            copyOnWrite();
            instance.clearCommBoxPublicKey();
            return this;
        }

        /**
         * @return The environmentPublicKey.
         */
        @Override
        public ByteString getEnvironmentPublicKey() {
            return instance.getEnvironmentPublicKey();
        }
        /**
         * @param value The environmentPublicKey to set.
         * @return This builder for chaining.
         */
        public Builder setEnvironmentPublicKey(ByteString value) {
            copyOnWrite();
            instance.setEnvironmentPublicKey(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearEnvironmentPublicKey() {
            copyOnWrite();
            instance.clearEnvironmentPublicKey();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new NextGenProtocol$RequestDevicePublicInfoResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "commBoxPublicKey_",
                        "environmentPublicKey_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<NextGenProtocol$RequestDevicePublicInfoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (NextGenProtocol$RequestDevicePublicInfoResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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


    private static final NextGenProtocol$RequestDevicePublicInfoResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new NextGenProtocol$RequestDevicePublicInfoResponse();
        GeneratedMessageLite.registerDefaultInstance(NextGenProtocol$RequestDevicePublicInfoResponse.class, DEFAULT_INSTANCE);
    }

    public static NextGenProtocol$RequestDevicePublicInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NextGenProtocol$RequestDevicePublicInfoResponse> PARSER;

    public static Parser<NextGenProtocol$RequestDevicePublicInfoResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
