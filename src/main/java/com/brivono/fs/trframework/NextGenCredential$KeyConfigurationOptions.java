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
 * Protobuf type {@code KeyConfigurationOptions}
 */
public final class NextGenCredential$KeyConfigurationOptions extends
        GeneratedMessageLite<
                NextGenCredential$KeyConfigurationOptions, NextGenCredential$KeyConfigurationOptions.Builder> implements
                NextGenCredential$KeyConfigurationOptionsOrBuilder {

    private NextGenCredential$KeyConfigurationOptions() {
    }

    public static final int ENABLEEXPIRATION_FIELD_NUMBER = 1;
    private boolean enableExpiration_;
    /**
     * <code>bool enableExpiration = 1;</code>
     * @return The enableExpiration.
     */
    @Override
    public boolean getEnableExpiration() {
        return enableExpiration_;
    }
    /**
     * <code>bool enableExpiration = 1;</code>
     * @param value The enableExpiration to set.
     */
    private void setEnableExpiration(boolean value) {

        enableExpiration_ = value;
    }
    /**
     * <code>bool enableExpiration = 1;</code>
     */
    private void clearEnableExpiration() {

        enableExpiration_ = false;
    }

    public static final int ACCESSCODEREQUIRED_FIELD_NUMBER = 2;
    private boolean accessCodeRequired_;
    /**
     * <code>bool accessCodeRequired = 2;</code>
     * @return The accessCodeRequired.
     */
    @Override
    public boolean getAccessCodeRequired() {
        return accessCodeRequired_;
    }
    /**
     * <code>bool accessCodeRequired = 2;</code>
     * @param value The accessCodeRequired to set.
     */
    private void setAccessCodeRequired(boolean value) {

        accessCodeRequired_ = value;
    }
    /**
     * <code>bool accessCodeRequired = 2;</code>
     */
    private void clearAccessCodeRequired() {

        accessCodeRequired_ = false;
    }

    public static final int ALLOWPINRELEASESHACKLE_FIELD_NUMBER = 3;
    private boolean allowPINReleaseShackle_;
    /**
     * <code>bool allowPINReleaseShackle = 3;</code>
     * @return The allowPINReleaseShackle.
     */
    @Override
    public boolean getAllowPINReleaseShackle() {
        return allowPINReleaseShackle_;
    }
    /**
     * <code>bool allowPINReleaseShackle = 3;</code>
     * @param value The allowPINReleaseShackle to set.
     */
    private void setAllowPINReleaseShackle(boolean value) {

        allowPINReleaseShackle_ = value;
    }
    /**
     * <code>bool allowPINReleaseShackle = 3;</code>
     */
    private void clearAllowPINReleaseShackle() {

        allowPINReleaseShackle_ = false;
    }

    public static NextGenCredential$KeyConfigurationOptions parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NextGenCredential$KeyConfigurationOptions parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenCredential$KeyConfigurationOptions parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenCredential$KeyConfigurationOptions parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenCredential$KeyConfigurationOptions parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NextGenCredential$KeyConfigurationOptions parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenCredential$KeyConfigurationOptions parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static NextGenCredential$KeyConfigurationOptions parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NextGenCredential$KeyConfigurationOptions parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NextGenCredential$KeyConfigurationOptions parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NextGenCredential$KeyConfigurationOptions parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static NextGenCredential$KeyConfigurationOptions parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(NextGenCredential$KeyConfigurationOptions prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code KeyConfigurationOptions}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<NextGenCredential$KeyConfigurationOptions, Builder> implements
            NextGenCredential$KeyConfigurationOptionsOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>bool enableExpiration = 1;</code>
         * @return The enableExpiration.
         */
        @Override
        public boolean getEnableExpiration() {
            return instance.getEnableExpiration();
        }
        /**
         * <code>bool enableExpiration = 1;</code>
         * @param value The enableExpiration to set.
         * @return This builder for chaining.
         */
        public Builder setEnableExpiration(boolean value) {
            copyOnWrite();
            instance.setEnableExpiration(value);
            return this;
        }
        /**
         * <code>bool enableExpiration = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearEnableExpiration() {
            copyOnWrite();
            instance.clearEnableExpiration();
            return this;
        }

        /**
         * <code>bool accessCodeRequired = 2;</code>
         * @return The accessCodeRequired.
         */
        @Override
        public boolean getAccessCodeRequired() {
            return instance.getAccessCodeRequired();
        }
        /**
         * <code>bool accessCodeRequired = 2;</code>
         * @param value The accessCodeRequired to set.
         * @return This builder for chaining.
         */
        public Builder setAccessCodeRequired(boolean value) {
            copyOnWrite();
            instance.setAccessCodeRequired(value);
            return this;
        }
        /**
         * <code>bool accessCodeRequired = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearAccessCodeRequired() {
            copyOnWrite();
            instance.clearAccessCodeRequired();
            return this;
        }

        /**
         * <code>bool allowPINReleaseShackle = 3;</code>
         * @return The allowPINReleaseShackle.
         */
        @Override
        public boolean getAllowPINReleaseShackle() {
            return instance.getAllowPINReleaseShackle();
        }
        /**
         * <code>bool allowPINReleaseShackle = 3;</code>
         * @param value The allowPINReleaseShackle to set.
         * @return This builder for chaining.
         */
        public Builder setAllowPINReleaseShackle(boolean value) {
            copyOnWrite();
            instance.setAllowPINReleaseShackle(value);
            return this;
        }
        /**
         * <code>bool allowPINReleaseShackle = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearAllowPINReleaseShackle() {
            copyOnWrite();
            instance.clearAllowPINReleaseShackle();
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
                return new NextGenCredential$KeyConfigurationOptions();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "enableExpiration_",
                        "accessCodeRequired_",
                        "allowPINReleaseShackle_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u0007"
                                + "\u0003\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<NextGenCredential$KeyConfigurationOptions> parser =
                        PARSER;
                if (parser == null) {
                    synchronized (NextGenCredential$KeyConfigurationOptions.class) {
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


    private static final NextGenCredential$KeyConfigurationOptions DEFAULT_INSTANCE;
    static {
        NextGenCredential$KeyConfigurationOptions defaultInstance = new NextGenCredential$KeyConfigurationOptions();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.
                registerDefaultInstance(NextGenCredential$KeyConfigurationOptions.class, defaultInstance);
    }

    public static NextGenCredential$KeyConfigurationOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NextGenCredential$KeyConfigurationOptions> PARSER;

    public static Parser<NextGenCredential$KeyConfigurationOptions> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
