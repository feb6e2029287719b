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

public final class NextGenCredential$KeyConfigurationCredential extends GeneratedMessageLite<NextGenCredential$KeyConfigurationCredential, NextGenCredential$KeyConfigurationCredential.Builder> implements NextGenCredential$KeyConfigurationCredentialOrBuilder {
    public static final int ENCRYPTEDKUSERDEVICESECRETKEYBYKCREDENTIALSECRETKEYMETHODECB_FIELD_NUMBER = 2;
    public static final int ENCRYPTEDPINCMACBYKCREDENTIALSECRETKEYMETHODECBMAC_FIELD_NUMBER = 1;
    public static final int EXPIRATIONENDTIME_FIELD_NUMBER = 6;
    public static final int EXPIRATIONSTARTTIME_FIELD_NUMBER = 5;
    public static final int OPTIONS_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int TIMEZONEOFFSETINMINUTESFROMGMT_FIELD_NUMBER = 4;
    private static final NextGenCredential$KeyConfigurationCredential DEFAULT_INSTANCE = new NextGenCredential$KeyConfigurationCredential();
    private int encryptedPINCMACByKCredentialSecretKeyMethodECBMAC_;
    private NextGenCredential$DeviceDateTime expirationEndTime_;
    private NextGenCredential$DeviceDateTime expirationStartTime_;
    private NextGenCredential$KeyConfigurationOptions options_;
    private int timezoneOffsetInMinutesFromGMT_;
    private ByteString encryptedKUserDeviceSecretKeyByKCredentialSecretKeyMethodECB_ = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(NextGenCredential$KeyConfigurationCredential.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static NextGenCredential$KeyConfigurationCredential parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NextGenCredential$KeyConfigurationCredential parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder(NextGenCredential$KeyConfigurationCredential prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NextGenCredential$KeyConfigurationCredential parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NextGenCredential$KeyConfigurationCredential parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenCredential$KeyConfigurationCredential parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenCredential$KeyConfigurationCredential parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenCredential$KeyConfigurationCredential parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenCredential$KeyConfigurationCredential parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenCredential$KeyConfigurationCredential parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NextGenCredential$KeyConfigurationCredential parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NextGenCredential$KeyConfigurationCredential parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NextGenCredential$KeyConfigurationCredential parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private NextGenCredential$KeyConfigurationCredential() {
    }

    private void clearEncryptedKUserDeviceSecretKeyByKCredentialSecretKeyMethodECB() {
        this.encryptedKUserDeviceSecretKeyByKCredentialSecretKeyMethodECB_ = getDefaultInstance().getEncryptedKUserDeviceSecretKeyByKCredentialSecretKeyMethodECB();
    }

    private void clearEncryptedPINCMACByKCredentialSecretKeyMethodECBMAC() {
        this.encryptedPINCMACByKCredentialSecretKeyMethodECBMAC_ = 0;
    }

    private void clearExpirationEndTime() {
        this.expirationEndTime_ = null;
    }

    private void clearExpirationStartTime() {
        this.expirationStartTime_ = null;
    }

    private void clearOptions() {
        this.options_ = null;
    }

    private void clearTimezoneOffsetInMinutesFromGMT() {
        this.timezoneOffsetInMinutesFromGMT_ = 0;
    }

    public static NextGenCredential$KeyConfigurationCredential getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeExpirationEndTime(NextGenCredential$DeviceDateTime value) {
        value.getClass();
        NextGenCredential$DeviceDateTime current = this.expirationEndTime_;
        if (current == null || current == NextGenCredential$DeviceDateTime.getDefaultInstance()) {
            this.expirationEndTime_ = value;
        } else {
            this.expirationEndTime_ = (NextGenCredential$DeviceDateTime) ((NextGenCredential$DeviceDateTime.Builder) NextGenCredential$DeviceDateTime.newBuilder(this.expirationEndTime_).mergeFrom(value)).buildPartial();
        }
    }

    private void mergeExpirationStartTime(NextGenCredential$DeviceDateTime value) {
        value.getClass();
        NextGenCredential$DeviceDateTime current = this.expirationStartTime_;
        if (current == null || current == NextGenCredential$DeviceDateTime.getDefaultInstance()) {
            this.expirationStartTime_ = value;
        } else {
            this.expirationStartTime_ = (NextGenCredential$DeviceDateTime) ((NextGenCredential$DeviceDateTime.Builder) NextGenCredential$DeviceDateTime.newBuilder(this.expirationStartTime_).mergeFrom(value)).buildPartial();
        }
    }

    private void mergeOptions(NextGenCredential$KeyConfigurationOptions value) {
        value.getClass();
        NextGenCredential$KeyConfigurationOptions current = this.options_;
        if (current == null || current == NextGenCredential$KeyConfigurationOptions.getDefaultInstance()) {
            this.options_ = value;
        } else {
            this.options_ = (NextGenCredential$KeyConfigurationOptions) ((NextGenCredential$KeyConfigurationOptions.Builder) NextGenCredential$KeyConfigurationOptions.newBuilder(this.options_).mergeFrom(value)).buildPartial();
        }
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEncryptedKUserDeviceSecretKeyByKCredentialSecretKeyMethodECB(ByteString value) {
        value.getClass();
        this.encryptedKUserDeviceSecretKeyByKCredentialSecretKeyMethodECB_ = value;
    }

    private void setEncryptedPINCMACByKCredentialSecretKeyMethodECBMAC(int value) {
        this.encryptedPINCMACByKCredentialSecretKeyMethodECBMAC_ = value;
    }

    private void setExpirationEndTime(NextGenCredential$DeviceDateTime value) {
        value.getClass();
        this.expirationEndTime_ = value;
    }

    private void setExpirationStartTime(NextGenCredential$DeviceDateTime value) {
        value.getClass();
        this.expirationStartTime_ = value;
    }

    private void setOptions(NextGenCredential$KeyConfigurationOptions value) {
        value.getClass();
        this.options_ = value;
    }

    private void setTimezoneOffsetInMinutesFromGMT(int value) {
        this.timezoneOffsetInMinutesFromGMT_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (ProtobufEnumSwitchMap.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
            case 1:
                return new NextGenCredential$KeyConfigurationCredential();
            case 2:
                return new Builder(null);
            case 3:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u000b\u0002\n\u0003\t\u0004\u000f\u0005\t\u0006\t", new Object[]{"encryptedPINCMACByKCredentialSecretKeyMethodECBMAC_", "encryptedKUserDeviceSecretKeyByKCredentialSecretKeyMethodECB_", "options_", "timezoneOffsetInMinutesFromGMT_", "expirationStartTime_", "expirationEndTime_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NextGenCredential$KeyConfigurationCredential.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.brivono.fs.trframework.NextGenCredential$KeyConfigurationCredentialOrBuilder
    public ByteString getEncryptedKUserDeviceSecretKeyByKCredentialSecretKeyMethodECB() {
        return this.encryptedKUserDeviceSecretKeyByKCredentialSecretKeyMethodECB_;
    }

    @Override // com.brivono.fs.trframework.NextGenCredential$KeyConfigurationCredentialOrBuilder
    public int getEncryptedPINCMACByKCredentialSecretKeyMethodECBMAC() {
        return this.encryptedPINCMACByKCredentialSecretKeyMethodECBMAC_;
    }

    @Override // com.brivono.fs.trframework.NextGenCredential$KeyConfigurationCredentialOrBuilder
    public NextGenCredential$DeviceDateTime getExpirationEndTime() {
        NextGenCredential$DeviceDateTime endTime = this.expirationEndTime_;
        return endTime == null ? NextGenCredential$DeviceDateTime.getDefaultInstance() : endTime;
    }

    @Override // com.brivono.fs.trframework.NextGenCredential$KeyConfigurationCredentialOrBuilder
    public NextGenCredential$DeviceDateTime getExpirationStartTime() {
        NextGenCredential$DeviceDateTime startTime = this.expirationStartTime_;
        return startTime == null ? NextGenCredential$DeviceDateTime.getDefaultInstance() : startTime;
    }

    @Override // com.brivono.fs.trframework.NextGenCredential$KeyConfigurationCredentialOrBuilder
    public NextGenCredential$KeyConfigurationOptions getOptions() {
        NextGenCredential$KeyConfigurationOptions options = this.options_;
        return options == null ? NextGenCredential$KeyConfigurationOptions.getDefaultInstance() : options;
    }

    @Override // com.brivono.fs.trframework.NextGenCredential$KeyConfigurationCredentialOrBuilder
    public int getTimezoneOffsetInMinutesFromGMT() {
        return this.timezoneOffsetInMinutesFromGMT_;
    }

    @Override // com.brivono.fs.trframework.NextGenCredential$KeyConfigurationCredentialOrBuilder
    public boolean hasExpirationEndTime() {
        return this.expirationEndTime_ != null;
    }

    @Override // com.brivono.fs.trframework.NextGenCredential$KeyConfigurationCredentialOrBuilder
    public boolean hasExpirationStartTime() {
        return this.expirationStartTime_ != null;
    }

    @Override // com.brivono.fs.trframework.NextGenCredential$KeyConfigurationCredentialOrBuilder
    public boolean hasOptions() {
        return this.options_ != null;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NextGenCredential$KeyConfigurationCredential, Builder> implements NextGenCredential$KeyConfigurationCredentialOrBuilder {
        public Builder(ProtobufEnumSwitchMap ignored) {
            this();
        }

        public Builder setExpirationEndTime(NextGenCredential$DeviceDateTime value) {
            copyOnWrite();
            ((NextGenCredential$KeyConfigurationCredential) this.instance).setExpirationEndTime(value);
            return this;
        }

        public Builder setExpirationStartTime(NextGenCredential$DeviceDateTime value) {
            copyOnWrite();
            ((NextGenCredential$KeyConfigurationCredential) this.instance).setExpirationStartTime(value);
            return this;
        }

        public Builder setOptions(NextGenCredential$KeyConfigurationOptions value) {
            copyOnWrite();
            ((NextGenCredential$KeyConfigurationCredential) this.instance).setOptions(value);
            return this;
        }

        private Builder() {
            super(NextGenCredential$KeyConfigurationCredential.DEFAULT_INSTANCE);
        }

        public Builder setExpirationEndTime(NextGenCredential$DeviceDateTime.Builder builderForValue) {
            copyOnWrite();
            ((NextGenCredential$KeyConfigurationCredential) this.instance).setExpirationEndTime((NextGenCredential$DeviceDateTime) builderForValue.build());
            return this;
        }

        public Builder setExpirationStartTime(NextGenCredential$DeviceDateTime.Builder builderForValue) {
            copyOnWrite();
            ((NextGenCredential$KeyConfigurationCredential) this.instance).setExpirationStartTime((NextGenCredential$DeviceDateTime) builderForValue.build());
            return this;
        }

        public Builder setOptions(NextGenCredential$KeyConfigurationOptions.Builder builderForValue) {
            copyOnWrite();
            ((NextGenCredential$KeyConfigurationCredential) this.instance).setOptions((NextGenCredential$KeyConfigurationOptions) builderForValue.build());
            return this;
        }

        public Builder clearEncryptedKUserDeviceSecretKeyByKCredentialSecretKeyMethodECB() {
            copyOnWrite();
            ((NextGenCredential$KeyConfigurationCredential) this.instance).clearEncryptedKUserDeviceSecretKeyByKCredentialSecretKeyMethodECB();
            return this;
        }

        public Builder clearEncryptedPINCMACByKCredentialSecretKeyMethodECBMAC() {
            copyOnWrite();
            ((NextGenCredential$KeyConfigurationCredential) this.instance).clearEncryptedPINCMACByKCredentialSecretKeyMethodECBMAC();
            return this;
        }

        public Builder clearExpirationEndTime() {
            copyOnWrite();
            ((NextGenCredential$KeyConfigurationCredential) this.instance).clearExpirationEndTime();
            return this;
        }

        public Builder clearExpirationStartTime() {
            copyOnWrite();
            ((NextGenCredential$KeyConfigurationCredential) this.instance).clearExpirationStartTime();
            return this;
        }

        public Builder clearOptions() {
            copyOnWrite();
            ((NextGenCredential$KeyConfigurationCredential) this.instance).clearOptions();
            return this;
        }

        public Builder clearTimezoneOffsetInMinutesFromGMT() {
            copyOnWrite();
            ((NextGenCredential$KeyConfigurationCredential) this.instance).clearTimezoneOffsetInMinutesFromGMT();
            return this;
        }

        @Override // com.brivono.fs.trframework.NextGenCredential$KeyConfigurationCredentialOrBuilder
        public ByteString getEncryptedKUserDeviceSecretKeyByKCredentialSecretKeyMethodECB() {
            return ((NextGenCredential$KeyConfigurationCredential) this.instance).getEncryptedKUserDeviceSecretKeyByKCredentialSecretKeyMethodECB();
        }

        @Override // com.brivono.fs.trframework.NextGenCredential$KeyConfigurationCredentialOrBuilder
        public int getEncryptedPINCMACByKCredentialSecretKeyMethodECBMAC() {
            return ((NextGenCredential$KeyConfigurationCredential) this.instance).getEncryptedPINCMACByKCredentialSecretKeyMethodECBMAC();
        }

        @Override // com.brivono.fs.trframework.NextGenCredential$KeyConfigurationCredentialOrBuilder
        public NextGenCredential$DeviceDateTime getExpirationEndTime() {
            return ((NextGenCredential$KeyConfigurationCredential) this.instance).getExpirationEndTime();
        }

        @Override // com.brivono.fs.trframework.NextGenCredential$KeyConfigurationCredentialOrBuilder
        public NextGenCredential$DeviceDateTime getExpirationStartTime() {
            return ((NextGenCredential$KeyConfigurationCredential) this.instance).getExpirationStartTime();
        }

        @Override // com.brivono.fs.trframework.NextGenCredential$KeyConfigurationCredentialOrBuilder
        public NextGenCredential$KeyConfigurationOptions getOptions() {
            return ((NextGenCredential$KeyConfigurationCredential) this.instance).getOptions();
        }

        @Override // com.brivono.fs.trframework.NextGenCredential$KeyConfigurationCredentialOrBuilder
        public int getTimezoneOffsetInMinutesFromGMT() {
            return ((NextGenCredential$KeyConfigurationCredential) this.instance).getTimezoneOffsetInMinutesFromGMT();
        }

        @Override // com.brivono.fs.trframework.NextGenCredential$KeyConfigurationCredentialOrBuilder
        public boolean hasExpirationEndTime() {
            return ((NextGenCredential$KeyConfigurationCredential) this.instance).hasExpirationEndTime();
        }

        @Override // com.brivono.fs.trframework.NextGenCredential$KeyConfigurationCredentialOrBuilder
        public boolean hasExpirationStartTime() {
            return ((NextGenCredential$KeyConfigurationCredential) this.instance).hasExpirationStartTime();
        }

        @Override // com.brivono.fs.trframework.NextGenCredential$KeyConfigurationCredentialOrBuilder
        public boolean hasOptions() {
            return ((NextGenCredential$KeyConfigurationCredential) this.instance).hasOptions();
        }

        public Builder mergeExpirationEndTime(NextGenCredential$DeviceDateTime value) {
            copyOnWrite();
            ((NextGenCredential$KeyConfigurationCredential) this.instance).mergeExpirationEndTime(value);
            return this;
        }

        public Builder mergeExpirationStartTime(NextGenCredential$DeviceDateTime value) {
            copyOnWrite();
            ((NextGenCredential$KeyConfigurationCredential) this.instance).mergeExpirationStartTime(value);
            return this;
        }

        public Builder mergeOptions(NextGenCredential$KeyConfigurationOptions value) {
            copyOnWrite();
            ((NextGenCredential$KeyConfigurationCredential) this.instance).mergeOptions(value);
            return this;
        }

        public Builder setEncryptedKUserDeviceSecretKeyByKCredentialSecretKeyMethodECB(ByteString value) {
            copyOnWrite();
            ((NextGenCredential$KeyConfigurationCredential) this.instance).setEncryptedKUserDeviceSecretKeyByKCredentialSecretKeyMethodECB(value);
            return this;
        }

        public Builder setEncryptedPINCMACByKCredentialSecretKeyMethodECBMAC(int value) {
            copyOnWrite();
            ((NextGenCredential$KeyConfigurationCredential) this.instance).setEncryptedPINCMACByKCredentialSecretKeyMethodECBMAC(value);
            return this;
        }

        public Builder setTimezoneOffsetInMinutesFromGMT(int value) {
            copyOnWrite();
            ((NextGenCredential$KeyConfigurationCredential) this.instance).setTimezoneOffsetInMinutesFromGMT(value);
            return this;
        }
    }
}
