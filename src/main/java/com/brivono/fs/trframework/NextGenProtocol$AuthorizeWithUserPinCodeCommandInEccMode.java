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

public final class NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode extends GeneratedMessageLite implements NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccModeOrBuilder {
    public static final int ACCESSCODE_FIELD_NUMBER = 5;
    public static final int AUTHORIZATION_FIELD_NUMBER = 3;
    public static final int CLOCKAJUSTMENT_FIELD_NUMBER = 6;
    public static final int CONFIGURATION_FIELD_NUMBER = 2;
    private static final NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode DEFAULT_INSTANCE;
    public static final int ENCRYPTEDPINBYKUSERDEVICESECRETKEYMETHODECB_FIELD_NUMBER = 4;
    public static final int IDENTITY_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private int accessCode_;
    private NextGenCredential$KeyAuthorizationCredentialWithSignature authorization_;
    private int clockAjustment_;
    private NextGenCredential$KeyConfigurationCredential configuration_;
    private ByteString encryptedPINByKUserDeviceSecretKeyMethodECB_ = ByteString.EMPTY;
    private NextGenCredential$KeyIdentityCredential identity_;

    public static final class Builder extends GeneratedMessageLite.Builder implements NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccModeOrBuilder {
        private Builder() {
            super(NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode.DEFAULT_INSTANCE);
        }

        public Builder(ProtobufEnumSwitchMap switchMapHolder) {
            this();
        }

        @Override
        public boolean hasIdentity() {
            return ((NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode) this.instance).hasIdentity();
        }

        @Override
        public NextGenCredential$KeyIdentityCredential getIdentity() {
            return ((NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode) this.instance).getIdentity();
        }

        public Builder setIdentity(NextGenCredential$KeyIdentityCredential value) {
            copyOnWrite();
            ((NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode) this.instance).setIdentity(value);
            return this;
        }

        public Builder setIdentity(NextGenCredential$KeyIdentityCredential.Builder builderForValue) {
            copyOnWrite();
            ((NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode) this.instance).setIdentity((NextGenCredential$KeyIdentityCredential) builderForValue.build());
            return this;
        }

        public Builder mergeIdentity(NextGenCredential$KeyIdentityCredential value) {
            copyOnWrite();
            ((NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode) this.instance).mergeIdentity(value);
            return this;
        }

        public Builder clearIdentity() {
            copyOnWrite();
            ((NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode) this.instance).clearIdentity();
            return this;
        }

        @Override
        public boolean hasConfiguration() {
            return ((NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode) this.instance).hasConfiguration();
        }

        @Override
        public NextGenCredential$KeyConfigurationCredential getConfiguration() {
            return ((NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode) this.instance).getConfiguration();
        }

        public Builder setConfiguration(NextGenCredential$KeyConfigurationCredential value) {
            copyOnWrite();
            ((NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode) this.instance).setConfiguration(value);
            return this;
        }

        public Builder setConfiguration(NextGenCredential$KeyConfigurationCredential.Builder builderForValue) {
            copyOnWrite();
            ((NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode) this.instance).setConfiguration((NextGenCredential$KeyConfigurationCredential) builderForValue.build());
            return this;
        }

        public Builder mergeConfiguration(NextGenCredential$KeyConfigurationCredential value) {
            copyOnWrite();
            ((NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode) this.instance).mergeConfiguration(value);
            return this;
        }

        public Builder clearConfiguration() {
            copyOnWrite();
            ((NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode) this.instance).clearConfiguration();
            return this;
        }

        @Override
        public boolean hasAuthorization() {
            return ((NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode) this.instance).hasAuthorization();
        }

        @Override
        public NextGenCredential$KeyAuthorizationCredentialWithSignature getAuthorization() {
            return ((NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode) this.instance).getAuthorization();
        }

        public Builder setAuthorization(NextGenCredential$KeyAuthorizationCredentialWithSignature value) {
            copyOnWrite();
            ((NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode) this.instance).setAuthorization(value);
            return this;
        }

        public Builder setAuthorization(NextGenCredential$KeyAuthorizationCredentialWithSignature.Builder builderForValue) {
            copyOnWrite();
            ((NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode) this.instance).setAuthorization((NextGenCredential$KeyAuthorizationCredentialWithSignature) builderForValue.build());
            return this;
        }

        public Builder mergeAuthorization(NextGenCredential$KeyAuthorizationCredentialWithSignature value) {
            copyOnWrite();
            ((NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode) this.instance).mergeAuthorization(value);
            return this;
        }

        public Builder clearAuthorization() {
            copyOnWrite();
            ((NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode) this.instance).clearAuthorization();
            return this;
        }

        @Override
        public ByteString getEncryptedPINByKUserDeviceSecretKeyMethodECB() {
            return ((NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode) this.instance).getEncryptedPINByKUserDeviceSecretKeyMethodECB();
        }

        public Builder setEncryptedPINByKUserDeviceSecretKeyMethodECB(ByteString value) {
            copyOnWrite();
            ((NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode) this.instance).setEncryptedPINByKUserDeviceSecretKeyMethodECB(value);
            return this;
        }

        public Builder clearEncryptedPINByKUserDeviceSecretKeyMethodECB() {
            copyOnWrite();
            ((NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode) this.instance).clearEncryptedPINByKUserDeviceSecretKeyMethodECB();
            return this;
        }

        @Override
        public int getAccessCode() {
            return ((NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode) this.instance).getAccessCode();
        }

        public Builder setAccessCode(int value) {
            copyOnWrite();
            ((NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode) this.instance).setAccessCode(value);
            return this;
        }

        public Builder clearAccessCode() {
            copyOnWrite();
            ((NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode) this.instance).clearAccessCode();
            return this;
        }

        @Override
        public int getClockAjustment() {
            return ((NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode) this.instance).getClockAjustment();
        }

        public Builder setClockAjustment(int value) {
            copyOnWrite();
            ((NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode) this.instance).setClockAjustment(value);
            return this;
        }

        public Builder clearClockAjustment() {
            copyOnWrite();
            ((NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode) this.instance).clearClockAjustment();
            return this;
        }
    }

    private NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode() {
    }

    @Override
    public boolean hasIdentity() {
        return this.identity_ != null;
    }

    @Override
    public NextGenCredential$KeyIdentityCredential getIdentity() {
        NextGenCredential$KeyIdentityCredential identity = this.identity_;
        return identity == null ? NextGenCredential$KeyIdentityCredential.getDefaultInstance() : identity;
    }

    private void setIdentity(NextGenCredential$KeyIdentityCredential value) {
        if (value != null) {
            this.identity_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeIdentity(NextGenCredential$KeyIdentityCredential value) {
        if (value == null) {
            throw new NullPointerException();
        }
        NextGenCredential$KeyIdentityCredential identity = this.identity_;
        if (identity == null || identity == NextGenCredential$KeyIdentityCredential.getDefaultInstance()) {
            this.identity_ = value;
        } else {
            this.identity_ = (NextGenCredential$KeyIdentityCredential) ((com.brivono.fs.trframework.NextGenCredential$KeyIdentityCredential.Builder) NextGenCredential$KeyIdentityCredential.newBuilder(this.identity_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearIdentity() {
        this.identity_ = null;
    }

    @Override
    public boolean hasConfiguration() {
        return this.configuration_ != null;
    }

    @Override
    public NextGenCredential$KeyConfigurationCredential getConfiguration() {
        NextGenCredential$KeyConfigurationCredential configuration = this.configuration_;
        return configuration == null ? NextGenCredential$KeyConfigurationCredential.getDefaultInstance() : configuration;
    }

    private void setConfiguration(NextGenCredential$KeyConfigurationCredential value) {
        if (value != null) {
            this.configuration_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeConfiguration(NextGenCredential$KeyConfigurationCredential value) {
        if (value == null) {
            throw new NullPointerException();
        }
        NextGenCredential$KeyConfigurationCredential configuration = this.configuration_;
        if (configuration == null || configuration == NextGenCredential$KeyConfigurationCredential.getDefaultInstance()) {
            this.configuration_ = value;
        } else {
            this.configuration_ = (NextGenCredential$KeyConfigurationCredential) ((com.brivono.fs.trframework.NextGenCredential$KeyConfigurationCredential.Builder) NextGenCredential$KeyConfigurationCredential.newBuilder(this.configuration_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearConfiguration() {
        this.configuration_ = null;
    }

    @Override
    public boolean hasAuthorization() {
        return this.authorization_ != null;
    }

    @Override
    public NextGenCredential$KeyAuthorizationCredentialWithSignature getAuthorization() {
        NextGenCredential$KeyAuthorizationCredentialWithSignature authorization = this.authorization_;
        return authorization == null ? NextGenCredential$KeyAuthorizationCredentialWithSignature.getDefaultInstance() : authorization;
    }

    private void setAuthorization(NextGenCredential$KeyAuthorizationCredentialWithSignature value) {
        if (value != null) {
            this.authorization_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeAuthorization(NextGenCredential$KeyAuthorizationCredentialWithSignature value) {
        if (value == null) {
            throw new NullPointerException();
        }
        NextGenCredential$KeyAuthorizationCredentialWithSignature authorization = this.authorization_;
        if (authorization == null || authorization == NextGenCredential$KeyAuthorizationCredentialWithSignature.getDefaultInstance()) {
            this.authorization_ = value;
        } else {
            this.authorization_ = (NextGenCredential$KeyAuthorizationCredentialWithSignature) ((com.brivono.fs.trframework.NextGenCredential$KeyAuthorizationCredentialWithSignature.Builder) NextGenCredential$KeyAuthorizationCredentialWithSignature.newBuilder(this.authorization_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearAuthorization() {
        this.authorization_ = null;
    }

    @Override
    public ByteString getEncryptedPINByKUserDeviceSecretKeyMethodECB() {
        return this.encryptedPINByKUserDeviceSecretKeyMethodECB_;
    }

    private void setEncryptedPINByKUserDeviceSecretKeyMethodECB(ByteString value) {
        if (value != null) {
            this.encryptedPINByKUserDeviceSecretKeyMethodECB_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearEncryptedPINByKUserDeviceSecretKeyMethodECB() {
        this.encryptedPINByKUserDeviceSecretKeyMethodECB_ = getDefaultInstance().getEncryptedPINByKUserDeviceSecretKeyMethodECB();
    }

    @Override
    public int getAccessCode() {
        return this.accessCode_;
    }

    private void setAccessCode(int value) {
        this.accessCode_ = value;
    }

    private void clearAccessCode() {
        this.accessCode_ = 0;
    }

    @Override
    public int getClockAjustment() {
        return this.clockAjustment_;
    }

    private void setClockAjustment(int value) {
        this.clockAjustment_ = value;
    }

    private void clearClockAjustment() {
        this.clockAjustment_ = 0;
    }

    public static NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode defaultInstance = new NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode.class, defaultInstance);
    }

    public static NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (ProtobufEnumSwitchMap.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
            case 1:
                return new NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode();
            case 2:
                return new Builder(null);
            case 3: {
                Object[] fieldNames = {"identity_", "configuration_", "authorization_",
                        "encryptedPINByKUserDeviceSecretKeyMethodECB_", "accessCode_", "clockAjustment_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\t\u0002\t\u0003\t\u0004\n\u0005\u000b\u0006\u000f",
                        fieldNames);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // lazily created parser, double-checked under the class lock
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
