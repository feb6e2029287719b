package com.brivono.fs.trframework;

import java.nio.ByteBuffer;

public final class NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode extends
        com.google.protobuf.GeneratedMessageLite<
                NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode, NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode.Builder> implements
        NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccModeOrBuilder {
    private NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode() {
        encryptedDeviceCodeByKUserDeviceSecretKeyMethodECB_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int IDENTITY_FIELD_NUMBER = 1;
    private NextGenCredential$KeyIdentityCredential identity_;
    /**
     * <code>.NextGenCredential.KeyIdentityCredential identity = 1;</code>
     *
     * @return Whether the identity field is set.
     */
    @Override
    public boolean hasIdentity() {
        return identity_ != null;
    }

    /**
     * <code>.NextGenCredential.KeyIdentityCredential identity = 1;</code>
     *
     * @return The identity.
     */
    @Override
    public NextGenCredential$KeyIdentityCredential getIdentity() {
        return identity_ == null ? NextGenCredential$KeyIdentityCredential.getDefaultInstance() : identity_;
    }

    /**
     * <code>.NextGenCredential.KeyIdentityCredential identity = 1;</code>
     */
    private void setIdentity(
            NextGenCredential$KeyIdentityCredential value) {
        value.getClass();
        identity_ = value;
    }

    /**
     * <code>.NextGenCredential.KeyIdentityCredential identity = 1;</code>
     */
    private void clearIdentity() {
        identity_ = null;
    }

    /**
     * <code>.NextGenCredential.KeyIdentityCredential identity = 1;</code>
     */
    private void mergeIdentity(NextGenCredential$KeyIdentityCredential value) {
        value.getClass();
        if (identity_ != null &&
                identity_ != NextGenCredential$KeyIdentityCredential.getDefaultInstance()) {
            identity_ =
                    NextGenCredential$KeyIdentityCredential.newBuilder(identity_).mergeFrom(value).buildPartial();
        } else {
            identity_ = value;
        }
    }

    public static final int CONFIGURATION_FIELD_NUMBER = 2;
    private NextGenCredential$KeyConfigurationCredential configuration_;
    /**
     * <code>.NextGenCredential.KeyConfigurationCredential configuration = 2;</code>
     *
     * @return Whether the configuration field is set.
     */
    @Override
    public boolean hasConfiguration() {
        return configuration_ != null;
    }

    /**
     * <code>.NextGenCredential.KeyConfigurationCredential configuration = 2;</code>
     *
     * @return The configuration.
     */
    @Override
    public NextGenCredential$KeyConfigurationCredential getConfiguration() {
        return configuration_ == null ? NextGenCredential$KeyConfigurationCredential.getDefaultInstance() : configuration_;
    }

    /**
     * <code>.NextGenCredential.KeyConfigurationCredential configuration = 2;</code>
     */
    private void setConfiguration(
            NextGenCredential$KeyConfigurationCredential value) {
        value.getClass();
        configuration_ = value;
    }

    /**
     * <code>.NextGenCredential.KeyConfigurationCredential configuration = 2;</code>
     */
    private void clearConfiguration() {
        configuration_ = null;
    }

    /**
     * <code>.NextGenCredential.KeyConfigurationCredential configuration = 2;</code>
     */
    private void mergeConfiguration(NextGenCredential$KeyConfigurationCredential value) {
        value.getClass();
        if (configuration_ != null &&
                configuration_ != NextGenCredential$KeyConfigurationCredential.getDefaultInstance()) {
            configuration_ =
                    NextGenCredential$KeyConfigurationCredential.newBuilder(configuration_).mergeFrom(value).buildPartial();
        } else {
            configuration_ = value;
        }
    }

    public static final int AUTHORIZATION_FIELD_NUMBER = 3;
    private NextGenCredential$KeyAuthorizationCredentialWithSignature authorization_;
    /**
     * <code>.NextGenCredential.KeyAuthorizationCredentialWithSignature authorization = 3;</code>
     *
     * @return Whether the authorization field is set.
     */
    @Override
    public boolean hasAuthorization() {
        return authorization_ != null;
    }

    /**
     * <code>.NextGenCredential.KeyAuthorizationCredentialWithSignature authorization = 3;</code>
     *
     * @return The authorization.
     */
    @Override
    public NextGenCredential$KeyAuthorizationCredentialWithSignature getAuthorization() {
        return authorization_ == null ? NextGenCredential$KeyAuthorizationCredentialWithSignature.getDefaultInstance() : authorization_;
    }

    /**
     * <code>.NextGenCredential.KeyAuthorizationCredentialWithSignature authorization = 3;</code>
     */
    private void setAuthorization(
            NextGenCredential$KeyAuthorizationCredentialWithSignature value) {
        value.getClass();
        authorization_ = value;
    }

    /**
     * <code>.NextGenCredential.KeyAuthorizationCredentialWithSignature authorization = 3;</code>
     */
    private void clearAuthorization() {
        authorization_ = null;
    }

    /**
     * <code>.NextGenCredential.KeyAuthorizationCredentialWithSignature authorization = 3;</code>
     */
    private void mergeAuthorization(NextGenCredential$KeyAuthorizationCredentialWithSignature value) {
        value.getClass();
        if (authorization_ != null &&
                authorization_ != NextGenCredential$KeyAuthorizationCredentialWithSignature.getDefaultInstance()) {
            authorization_ =
                    NextGenCredential$KeyAuthorizationCredentialWithSignature.newBuilder(authorization_).mergeFrom(value).buildPartial();
        } else {
            authorization_ = value;
        }
    }

    public static final int ENCRYPTEDDEVICECODEBYKUSERDEVICESECRETKEYMETHODECB_FIELD_NUMBER = 4;
    private com.google.protobuf.ByteString encryptedDeviceCodeByKUserDeviceSecretKeyMethodECB_;
    /**
     * <code>bytes encryptedDeviceCodeByKUserDeviceSecretKeyMethodECB = 4;</code>
     *
     * @return The encryptedDeviceCodeByKUserDeviceSecretKeyMethodECB.
     */
    @Override
    public com.google.protobuf.ByteString getEncryptedDeviceCodeByKUserDeviceSecretKeyMethodECB() {
        return encryptedDeviceCodeByKUserDeviceSecretKeyMethodECB_;
    }

    /**
     * <code>bytes encryptedDeviceCodeByKUserDeviceSecretKeyMethodECB = 4;</code>
     *
     * @param value The encryptedDeviceCodeByKUserDeviceSecretKeyMethodECB to set.
     */
    private void setEncryptedDeviceCodeByKUserDeviceSecretKeyMethodECB(com.google.protobuf.ByteString value) {
        value.getClass();
        encryptedDeviceCodeByKUserDeviceSecretKeyMethodECB_ = value;
    }

    /**
     * <code>bytes encryptedDeviceCodeByKUserDeviceSecretKeyMethodECB = 4;</code>
     */
    private void clearEncryptedDeviceCodeByKUserDeviceSecretKeyMethodECB() {
        encryptedDeviceCodeByKUserDeviceSecretKeyMethodECB_ = getDefaultInstance().getEncryptedDeviceCodeByKUserDeviceSecretKeyMethodECB();
    }

    public static final int KEYDATETIME_FIELD_NUMBER = 5;
    private NextGenCredential$DeviceDateTime keyDateTime_;
    /**
     * <code>.NextGenCredential.DeviceDateTime keyDateTime = 5;</code>
     *
     * @return Whether the keyDateTime field is set.
     */
    @Override
    public boolean hasKeyDateTime() {
        return keyDateTime_ != null;
    }

    /**
     * <code>.NextGenCredential.DeviceDateTime keyDateTime = 5;</code>
     *
     * @return The keyDateTime.
     */
    @Override
    public NextGenCredential$DeviceDateTime getKeyDateTime() {
        return keyDateTime_ == null ? NextGenCredential$DeviceDateTime.getDefaultInstance() : keyDateTime_;
    }

    /**
     * <code>.NextGenCredential.DeviceDateTime keyDateTime = 5;</code>
     */
    private void setKeyDateTime(
            NextGenCredential$DeviceDateTime value) {
        value.getClass();
        keyDateTime_ = value;
    }

    /**
     * <code>.NextGenCredential.DeviceDateTime keyDateTime = 5;</code>
     */
    private void clearKeyDateTime() {
        keyDateTime_ = null;
    }

    /**
     * <code>.NextGenCredential.DeviceDateTime keyDateTime = 5;</code>
     */
    private void mergeKeyDateTime(NextGenCredential$DeviceDateTime value) {
        value.getClass();
        if (keyDateTime_ != null &&
                keyDateTime_ != NextGenCredential$DeviceDateTime.getDefaultInstance()) {
            keyDateTime_ =
                    NextGenCredential$DeviceDateTime.newBuilder(keyDateTime_).mergeFrom(value).buildPartial();
        } else {
            keyDateTime_ = value;
        }
    }

    public static NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode, Builder> implements
            NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccModeOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.NextGenCredential.KeyIdentityCredential identity = 1;</code>
         * @return Whether the identity field is set.
         */
        @Override
        public boolean hasIdentity() {
            return instance.hasIdentity();
        }
        /**
         * <code>.NextGenCredential.KeyIdentityCredential identity = 1;</code>
         * @return The identity.
         */
        @Override
        public NextGenCredential$KeyIdentityCredential getIdentity() {
            return instance.getIdentity();
        }
        /**
         * <code>.NextGenCredential.KeyIdentityCredential identity = 1;</code>
         */
        public Builder setIdentity(NextGenCredential$KeyIdentityCredential value) {
            copyOnWrite();
            instance.setIdentity(value);
            return this;
        }
        /**
         * <code>.NextGenCredential.KeyIdentityCredential identity = 1;</code>
         */
        public Builder setIdentity(
                NextGenCredential$KeyIdentityCredential.Builder builderForValue) {
            copyOnWrite();
            instance.setIdentity(builderForValue.build());
            return this;
        }
        /**
         * <code>.NextGenCredential.KeyIdentityCredential identity = 1;</code>
         */
        public Builder mergeIdentity(NextGenCredential$KeyIdentityCredential value) {
            copyOnWrite();
            instance.mergeIdentity(value);
            return this;
        }
        /**
         * <code>.NextGenCredential.KeyIdentityCredential identity = 1;</code>
         */
        public Builder clearIdentity() {  copyOnWrite();
            instance.clearIdentity();
            return this;
        }

        /**
         * <code>.NextGenCredential.KeyConfigurationCredential configuration = 2;</code>
         * @return Whether the configuration field is set.
         */
        @Override
        public boolean hasConfiguration() {
            return instance.hasConfiguration();
        }
        /**
         * <code>.NextGenCredential.KeyConfigurationCredential configuration = 2;</code>
         * @return The configuration.
         */
        @Override
        public NextGenCredential$KeyConfigurationCredential getConfiguration() {
            return instance.getConfiguration();
        }
        /**
         * <code>.NextGenCredential.KeyConfigurationCredential configuration = 2;</code>
         */
        public Builder setConfiguration(NextGenCredential$KeyConfigurationCredential value) {
            copyOnWrite();
            instance.setConfiguration(value);
            return this;
        }
        /**
         * <code>.NextGenCredential.KeyConfigurationCredential configuration = 2;</code>
         */
        public Builder setConfiguration(
                NextGenCredential$KeyConfigurationCredential.Builder builderForValue) {
            copyOnWrite();
            instance.setConfiguration(builderForValue.build());
            return this;
        }
        /**
         * <code>.NextGenCredential.KeyConfigurationCredential configuration = 2;</code>
         */
        public Builder mergeConfiguration(NextGenCredential$KeyConfigurationCredential value) {
            copyOnWrite();
            instance.mergeConfiguration(value);
            return this;
        }
        /**
         * <code>.NextGenCredential.KeyConfigurationCredential configuration = 2;</code>
         */
        public Builder clearConfiguration() {  copyOnWrite();
            instance.clearConfiguration();
            return this;
        }

        /**
         * <code>.NextGenCredential.KeyAuthorizationCredentialWithSignature authorization = 3;</code>
         * @return Whether the authorization field is set.
         */
        @Override
        public boolean hasAuthorization() {
            return instance.hasAuthorization();
        }
        /**
         * <code>.NextGenCredential.KeyAuthorizationCredentialWithSignature authorization = 3;</code>
         * @return The authorization.
         */
        @Override
        public NextGenCredential$KeyAuthorizationCredentialWithSignature getAuthorization() {
            return instance.getAuthorization();
        }
        /**
         * <code>.NextGenCredential.KeyAuthorizationCredentialWithSignature authorization = 3;</code>
         */
        public Builder setAuthorization(NextGenCredential$KeyAuthorizationCredentialWithSignature value) {
            copyOnWrite();
            instance.setAuthorization(value);
            return this;
        }
        /**
         * <code>.NextGenCredential.KeyAuthorizationCredentialWithSignature authorization = 3;</code>
         */
        public Builder setAuthorization(
                NextGenCredential$KeyAuthorizationCredentialWithSignature.Builder builderForValue) {
            copyOnWrite();
            instance.setAuthorization(builderForValue.build());
            return this;
        }
        /**
         * <code>.NextGenCredential.KeyAuthorizationCredentialWithSignature authorization = 3;</code>
         */
        public Builder mergeAuthorization(NextGenCredential$KeyAuthorizationCredentialWithSignature value) {
            copyOnWrite();
            instance.mergeAuthorization(value);
            return this;
        }
        /**
         * <code>.NextGenCredential.KeyAuthorizationCredentialWithSignature authorization = 3;</code>
         */
        public Builder clearAuthorization() {  copyOnWrite();
            instance.clearAuthorization();
            return this;
        }

        /**
         * <code>bytes encryptedDeviceCodeByKUserDeviceSecretKeyMethodECB = 4;</code>
         * @return The encryptedDeviceCodeByKUserDeviceSecretKeyMethodECB.
         */
        @Override
        public com.google.protobuf.ByteString getEncryptedDeviceCodeByKUserDeviceSecretKeyMethodECB() {
            return instance.getEncryptedDeviceCodeByKUserDeviceSecretKeyMethodECB();
        }
        /**
         * <code>bytes encryptedDeviceCodeByKUserDeviceSecretKeyMethodECB = 4;</code>
         * @param value The encryptedDeviceCodeByKUserDeviceSecretKeyMethodECB to set.
         */
        public Builder setEncryptedDeviceCodeByKUserDeviceSecretKeyMethodECB(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setEncryptedDeviceCodeByKUserDeviceSecretKeyMethodECB(value);
            return this;
        }
        /**
         * <code>bytes encryptedDeviceCodeByKUserDeviceSecretKeyMethodECB = 4;</code>
         */
        public Builder clearEncryptedDeviceCodeByKUserDeviceSecretKeyMethodECB() {  copyOnWrite();
            instance.clearEncryptedDeviceCodeByKUserDeviceSecretKeyMethodECB();
            return this;
        }

        /**
         * <code>.NextGenCredential.DeviceDateTime keyDateTime = 5;</code>
         * @return Whether the keyDateTime field is set.
         */
        @Override
        public boolean hasKeyDateTime() {
            return instance.hasKeyDateTime();
        }
        /**
         * <code>.NextGenCredential.DeviceDateTime keyDateTime = 5;</code>
         * @return The keyDateTime.
         */
        @Override
        public NextGenCredential$DeviceDateTime getKeyDateTime() {
            return instance.getKeyDateTime();
        }
        /**
         * <code>.NextGenCredential.DeviceDateTime keyDateTime = 5;</code>
         */
        public Builder setKeyDateTime(NextGenCredential$DeviceDateTime value) {
            copyOnWrite();
            instance.setKeyDateTime(value);
            return this;
        }
        /**
         * <code>.NextGenCredential.DeviceDateTime keyDateTime = 5;</code>
         */
        public Builder setKeyDateTime(
                NextGenCredential$DeviceDateTime.Builder builderForValue) {
            copyOnWrite();
            instance.setKeyDateTime(builderForValue.build());
            return this;
        }
        /**
         * <code>.NextGenCredential.DeviceDateTime keyDateTime = 5;</code>
         */
        public Builder mergeKeyDateTime(NextGenCredential$DeviceDateTime value) {
            copyOnWrite();
            instance.mergeKeyDateTime(value);
            return this;
        }
        /**
         * <code>.NextGenCredential.DeviceDateTime keyDateTime = 5;</code>
         */
        public Builder clearKeyDateTime() {  copyOnWrite();
            instance.clearKeyDateTime();
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "identity_",
                        "configuration_",
                        "authorization_",
                        "encryptedDeviceCodeByKUserDeviceSecretKeyMethodECB_",
                        "keyDateTime_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0002\t\u0003" +
                                "\t\u0004\n\u0005\t";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode> parser = PARSER;
                if (parser == null) {
                    synchronized (NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode.class) {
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


    private static final NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode.class, DEFAULT_INSTANCE);
    }

    public static NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode> PARSER;

    public static com.google.protobuf.Parser<NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
