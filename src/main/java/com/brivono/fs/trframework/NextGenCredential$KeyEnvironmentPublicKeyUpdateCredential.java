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

/**
 * Protobuf type {@code KeyEnvironmentPublicKeyUpdateCredential}
 */
public final class NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential extends
        GeneratedMessageLite<
                NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential, NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential.Builder> implements
        NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialOrBuilder {

    private NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential() {
        newEnvironmentPublicKey_ = ByteString.EMPTY;
        newCommDevicePublicKeySignature_ = ByteString.EMPTY;
    }

    public static final int SERIALNUMBER_FIELD_NUMBER = 1;
    private int serialNumber_;
    /**
     * <code>uint32 serialNumber = 1;</code>
     * @return The serialNumber.
     */
    @Override
    public int getSerialNumber() {
        return serialNumber_;
    }
    /**
     * <code>uint32 serialNumber = 1;</code>
     * @param value The serialNumber to set.
     */
    private void setSerialNumber(int value) {

        serialNumber_ = value;
    }
    /**
     * <code>uint32 serialNumber = 1;</code>
     */
    private void clearSerialNumber() {

        serialNumber_ = 0;
    }

    /**
     * <code>uint32 newEnvironmentPublicKeyVersion = 2;</code>
     * @return The newEnvironmentPublicKeyVersion.
     */
    @Override
    public int getNewEnvironmentPublicKeyVersion() {
        return newEnvironmentPublicKeyVersion_;
    }
    /**
     * <code>uint32 newEnvironmentPublicKeyVersion = 2;</code>
     * @param value The newEnvironmentPublicKeyVersion to set.
     */
    private void setNewEnvironmentPublicKeyVersion(int value) {

        newEnvironmentPublicKeyVersion_ = value;
    }
    /**
     * <code>uint32 newEnvironmentPublicKeyVersion = 2;</code>
     */
    private void clearNewEnvironmentPublicKeyVersion() {

        newEnvironmentPublicKeyVersion_ = 0;
    }

    public static final int NEWENVIRONMENTPUBLICKEYVERSION_FIELD_NUMBER = 2;
    private int newEnvironmentPublicKeyVersion_;
    /**
     * <code>bytes newEnvironmentPublicKey = 3;</code>
     * @return The newEnvironmentPublicKey.
     */
    @Override
    public ByteString getNewEnvironmentPublicKey() {
        return newEnvironmentPublicKey_;
    }
    /**
     * <code>bytes newEnvironmentPublicKey = 3;</code>
     * @param value The newEnvironmentPublicKey to set.
     */
    private void setNewEnvironmentPublicKey(ByteString value) {
        value.getClass();

        newEnvironmentPublicKey_ = value;
    }
    /**
     * <code>bytes newEnvironmentPublicKey = 3;</code>
     */
    private void clearNewEnvironmentPublicKey() {

        newEnvironmentPublicKey_ = getDefaultInstance().getNewEnvironmentPublicKey();
    }

    public static final int NEWENVIRONMENTPUBLICKEY_FIELD_NUMBER = 3;
    private ByteString newEnvironmentPublicKey_;
    /**
     * <code>bytes newCommDevicePublicKeySignature = 4;</code>
     * @return The newCommDevicePublicKeySignature.
     */
    @Override
    public ByteString getNewCommDevicePublicKeySignature() {
        return newCommDevicePublicKeySignature_;
    }
    /**
     * <code>bytes newCommDevicePublicKeySignature = 4;</code>
     * @param value The newCommDevicePublicKeySignature to set.
     */
    private void setNewCommDevicePublicKeySignature(ByteString value) {
        value.getClass();

        newCommDevicePublicKeySignature_ = value;
    }
    /**
     * <code>bytes newCommDevicePublicKeySignature = 4;</code>
     */
    private void clearNewCommDevicePublicKeySignature() {

        newCommDevicePublicKeySignature_ = getDefaultInstance().getNewCommDevicePublicKeySignature();
    }

    public static final int NEWCOMMDEVICEPUBLICKEYSIGNATURE_FIELD_NUMBER = 4;
    private ByteString newCommDevicePublicKeySignature_;

    public static NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code KeyEnvironmentPublicKeyUpdateCredential}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential, Builder> implements
            NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint32 serialNumber = 1;</code>
         * @return The serialNumber.
         */
        @Override
        public int getSerialNumber() {
            return instance.getSerialNumber();
        }
        /**
         * <code>uint32 serialNumber = 1;</code>
         * @param value The serialNumber to set.
         * @return This builder for chaining.
         */
        public Builder setSerialNumber(int value) {
            copyOnWrite();
            instance.setSerialNumber(value);
            return this;
        }
        /**
         * <code>uint32 serialNumber = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearSerialNumber() {
            copyOnWrite();
            instance.clearSerialNumber();
            return this;
        }

        /**
         * <code>uint32 newEnvironmentPublicKeyVersion = 2;</code>
         * @return The newEnvironmentPublicKeyVersion.
         */
        @Override
        public int getNewEnvironmentPublicKeyVersion() {
            return instance.getNewEnvironmentPublicKeyVersion();
        }
        /**
         * <code>uint32 newEnvironmentPublicKeyVersion = 2;</code>
         * @param value The newEnvironmentPublicKeyVersion to set.
         * @return This builder for chaining.
         */
        public Builder setNewEnvironmentPublicKeyVersion(int value) {
            copyOnWrite();
            instance.setNewEnvironmentPublicKeyVersion(value);
            return this;
        }
        /**
         * <code>uint32 newEnvironmentPublicKeyVersion = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearNewEnvironmentPublicKeyVersion() {
            copyOnWrite();
            instance.clearNewEnvironmentPublicKeyVersion();
            return this;
        }

        /**
         * <code>bytes newEnvironmentPublicKey = 3;</code>
         * @return The newEnvironmentPublicKey.
         */
        @Override
        public ByteString getNewEnvironmentPublicKey() {
            return instance.getNewEnvironmentPublicKey();
        }
        /**
         * <code>bytes newEnvironmentPublicKey = 3;</code>
         * @param value The newEnvironmentPublicKey to set.
         * @return This builder for chaining.
         */
        public Builder setNewEnvironmentPublicKey(ByteString value) {
            copyOnWrite();
            instance.setNewEnvironmentPublicKey(value);
            return this;
        }
        /**
         * <code>bytes newEnvironmentPublicKey = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearNewEnvironmentPublicKey() {
            copyOnWrite();
            instance.clearNewEnvironmentPublicKey();
            return this;
        }

        /**
         * <code>bytes newCommDevicePublicKeySignature = 4;</code>
         * @return The newCommDevicePublicKeySignature.
         */
        @Override
        public ByteString getNewCommDevicePublicKeySignature() {
            return instance.getNewCommDevicePublicKeySignature();
        }
        /**
         * <code>bytes newCommDevicePublicKeySignature = 4;</code>
         * @param value The newCommDevicePublicKeySignature to set.
         * @return This builder for chaining.
         */
        public Builder setNewCommDevicePublicKeySignature(ByteString value) {
            copyOnWrite();
            instance.setNewCommDevicePublicKeySignature(value);
            return this;
        }
        /**
         * <code>bytes newCommDevicePublicKeySignature = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearNewCommDevicePublicKeySignature() {
            copyOnWrite();
            instance.clearNewCommDevicePublicKeySignature();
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
                return new NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "serialNumber_",
                        "newEnvironmentPublicKeyVersion_",
                        "newEnvironmentPublicKey_",
                        "newCommDevicePublicKeySignature_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b"
                                + "\u0003\n\u0004\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential> parser = PARSER;
                if (parser == null) {
                    synchronized (NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential.class) {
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


    private static final NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential DEFAULT_INSTANCE;
    static {
        NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential defaultInstance = new NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.
                registerDefaultInstance(NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential.class, defaultInstance);
    }

    public static NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential> PARSER;

    public static Parser<NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
