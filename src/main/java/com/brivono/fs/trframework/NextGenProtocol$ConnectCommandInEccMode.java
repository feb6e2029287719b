package com.brivono.fs.trframework;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Parameters of a connect command in ECC mode.
 */
public  final class NextGenProtocol$ConnectCommandInEccMode extends
        GeneratedMessageLite<
                NextGenProtocol$ConnectCommandInEccMode, NextGenProtocol$ConnectCommandInEccMode.Builder> implements
        NextGenProtocol$ConnectCommandInEccModeOrBuilder {
    private NextGenProtocol$ConnectCommandInEccMode() {
        phoneOrBaseRandomNonce_ = com.google.protobuf.ByteString.EMPTY;
        commPhoneOrBasePublicKey_ = com.google.protobuf.ByteString.EMPTY;
    }

    public static final int PHONEORBASERANDOMNONCE_FIELD_NUMBER = 3;
    private com.google.protobuf.ByteString phoneOrBaseRandomNonce_;

    /**
     * <code>bytes phoneOrBaseRandomNonce = 3;</code>
     *
     * @return The phoneOrBaseRandomNonce.
     */
    @Override
    public com.google.protobuf.ByteString getPhoneOrBaseRandomNonce() {
        return phoneOrBaseRandomNonce_;
    }

    /**
     * <code>bytes phoneOrBaseRandomNonce = 3;</code>
     *
     * @param value The phoneOrBaseRandomNonce to set.
     */
    private void setPhoneOrBaseRandomNonce(com.google.protobuf.ByteString value) {
        value.getClass();
        phoneOrBaseRandomNonce_ = value;
    }

    /**
     * <code>bytes phoneOrBaseRandomNonce = 3;</code>
     */
    private void clearPhoneOrBaseRandomNonce() {

        phoneOrBaseRandomNonce_ = getDefaultInstance().getPhoneOrBaseRandomNonce();
    }

    public static final int COMMPHONEORBASEPUBLICKEY_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString commPhoneOrBasePublicKey_;

    /**
     * <code>bytes commPhoneOrBasePublicKey = 2;</code>
     *
     * @return The commPhoneOrBasePublicKey.
     */
    @Override
    public com.google.protobuf.ByteString getCommPhoneOrBasePublicKey() {
        return commPhoneOrBasePublicKey_;
    }

    /**
     * <code>bytes commPhoneOrBasePublicKey = 2;</code>
     *
     * @param value The commPhoneOrBasePublicKey to set.
     */
    private void setCommPhoneOrBasePublicKey(com.google.protobuf.ByteString value) {
        value.getClass();
        commPhoneOrBasePublicKey_ = value;
    }

    /**
     * <code>bytes commPhoneOrBasePublicKey = 2;</code>
     */
    private void clearCommPhoneOrBasePublicKey() {

        commPhoneOrBasePublicKey_ = getDefaultInstance().getCommPhoneOrBasePublicKey();
    }

    public static final int CONNECTMODE_FIELD_NUMBER = 1;
    private int connectMode_;

    /**
     * <code>EccConnectMode connectMode = 1;</code>
     *
     * @return The enum numeric value on the wire for connectMode.
     */
    @Override
    public int getConnectModeValue() {
        return connectMode_;
    }

    /**
     * <code>EccConnectMode connectMode = 1;</code>
     *
     * @return The connectMode.
     */
    @Override
    public NextGenProtocol$EccConnectMode getConnectMode() {
        NextGenProtocol$EccConnectMode result = NextGenProtocol$EccConnectMode.forNumber(connectMode_);
        return result == null ? NextGenProtocol$EccConnectMode.UNRECOGNIZED : result;
    }

    /**
     * <code>EccConnectMode connectMode = 1;</code>
     *
     * @param value The enum numeric value on the wire for connectMode to set.
     */
    private void setConnectModeValue(int value) {
        connectMode_ = value;
    }

    /**
     * <code>EccConnectMode connectMode = 1;</code>
     *
     * @param value The connectMode to set.
     */
    private void setConnectMode(NextGenProtocol$EccConnectMode value) {
        connectMode_ = value.getNumber();

    }

    /**
     * <code>EccConnectMode connectMode = 1;</code>
     */
    private void clearConnectMode() {

        connectMode_ = 0;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<NextGenProtocol$ConnectCommandInEccMode, Builder> implements
            NextGenProtocol$ConnectCommandInEccModeOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>EccConnectMode connectMode = 1;</code>
         *
         * @return The enum numeric value on the wire for connectMode.
         */
        @Override
        public int getConnectModeValue() {
            return instance.getConnectModeValue();
        }

        /**
         * <code>EccConnectMode connectMode = 1;</code>
         *
         * @param value The enum numeric value on the wire for connectMode to set.
         * @return This builder for chaining.
         */
        public Builder setConnectModeValue(int value) {
            copyOnWrite();
            instance.setConnectModeValue(value);
            return this;
        }

        /**
         * <code>EccConnectMode connectMode = 1;</code>
         *
         * @return The connectMode.
         */
        @Override
        public NextGenProtocol$EccConnectMode getConnectMode() {
            return instance.getConnectMode();
        }

        /**
         * <code>EccConnectMode connectMode = 1;</code>
         *
         * @param value The connectMode to set.
         * @return This builder for chaining.
         */
        public Builder setConnectMode(NextGenProtocol$EccConnectMode value) {
            copyOnWrite();
            instance.setConnectMode(value);
            return this;
        }

        /**
         * <code>EccConnectMode connectMode = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearConnectMode() {
            copyOnWrite();
            instance.clearConnectMode();
            return this;
        }


        /**
         * <code>bytes commPhoneOrBasePublicKey = 2;</code>
         *
         * @return The commPhoneOrBasePublicKey.
         */
        @Override
        public com.google.protobuf.ByteString getCommPhoneOrBasePublicKey() {
            return instance.getCommPhoneOrBasePublicKey();
        }

        /**
         * <code>bytes commPhoneOrBasePublicKey = 2;</code>
         *
         * @param value The commPhoneOrBasePublicKey to set.
         * @return This builder for chaining.
         */
        public Builder setCommPhoneOrBasePublicKey(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCommPhoneOrBasePublicKey(value);
            return this;
        }

        /**
         * <code>bytes commPhoneOrBasePublicKey = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCommPhoneOrBasePublicKey() {
            copyOnWrite();
            instance.clearCommPhoneOrBasePublicKey();
            return this;
        }


        /**
         * <code>bytes phoneOrBaseRandomNonce = 3;</code>
         *
         * @return The phoneOrBaseRandomNonce.
         */
        @Override
        public com.google.protobuf.ByteString getPhoneOrBaseRandomNonce() {
            return instance.getPhoneOrBaseRandomNonce();
        }

        /**
         * <code>bytes phoneOrBaseRandomNonce = 3;</code>
         *
         * @param value The phoneOrBaseRandomNonce to set.
         * @return This builder for chaining.
         */
        public Builder setPhoneOrBaseRandomNonce(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPhoneOrBaseRandomNonce(value);
            return this;
        }

        /**
         * <code>bytes phoneOrBaseRandomNonce = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPhoneOrBaseRandomNonce() {
            copyOnWrite();
            instance.clearPhoneOrBaseRandomNonce();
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
                return new NextGenProtocol$ConnectCommandInEccMode();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "connectMode_",
                        "commPhoneOrBasePublicKey_",
                        "phoneOrBaseRandomNonce_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\n\u0003" +
                                "\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<NextGenProtocol$ConnectCommandInEccMode> parser = PARSER;
                if (parser == null) {
                    synchronized (NextGenProtocol$ConnectCommandInEccMode.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    public static NextGenProtocol$ConnectCommandInEccMode parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenProtocol$ConnectCommandInEccMode parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenProtocol$ConnectCommandInEccMode parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenProtocol$ConnectCommandInEccMode parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenProtocol$ConnectCommandInEccMode parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenProtocol$ConnectCommandInEccMode parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenProtocol$ConnectCommandInEccMode parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NextGenProtocol$ConnectCommandInEccMode parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NextGenProtocol$ConnectCommandInEccMode parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NextGenProtocol$ConnectCommandInEccMode parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NextGenProtocol$ConnectCommandInEccMode parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NextGenProtocol$ConnectCommandInEccMode parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NextGenProtocol$ConnectCommandInEccMode prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }


    private static final NextGenProtocol$ConnectCommandInEccMode DEFAULT_INSTANCE;

    static {
        NextGenProtocol$ConnectCommandInEccMode defaultInstance = new NextGenProtocol$ConnectCommandInEccMode();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                NextGenProtocol$ConnectCommandInEccMode.class, defaultInstance);
    }

    public static NextGenProtocol$ConnectCommandInEccMode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NextGenProtocol$ConnectCommandInEccMode> PARSER;

    public static Parser<NextGenProtocol$ConnectCommandInEccMode> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
