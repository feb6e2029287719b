package com.brivono.fs.trframework;

import com.google.protobuf.Parser;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class NextGenCredential$KeyAuthorizationCredential extends
        com.google.protobuf.GeneratedMessageLite<
                NextGenCredential$KeyAuthorizationCredential, NextGenCredential$KeyAuthorizationCredential.Builder> implements
        NextGenCredential$KeyAuthorizationCredentialOrBuilder {
    private NextGenCredential$KeyAuthorizationCredential() {
        com.google.protobuf.ByteString empty = com.google.protobuf.ByteString.EMPTY;
        encryptedKCredentialSecretKeyByKsysorKboxMethodECB_ = empty;
        encryptedPayloadByKsysorKboxMethod1ByteCFB_ = empty;
    }

    public static final int AUTHTYPE_FIELD_NUMBER = 1;
    private int authType_;

    @Override
    public int getAuthTypeValue() {
        return authType_;
    }

    /**
     *
     * 认证方式类型
     * 
     *
     * <code>.NextGenCredential.AuthorizationType authType = 1;</code>
     * @param value The enum numeric value on the wire for authType to set.
     */
    private void setAuthTypeValue(int value) {
        authType_ = value;
    }

    @Override
    public NextGenCredential$AuthorizationType getAuthType() {
        NextGenCredential$AuthorizationType result = NextGenCredential$AuthorizationType.forNumber(authType_);
        return result == null ? NextGenCredential$AuthorizationType.UNRECOGNIZED : result;
    }

    /**
     *
     * 认证方式类型
     * 
     *
     * <code>.NextGenCredential.AuthorizationType authType = 1;</code>
     * @param value The authType to set.
     */
    private void setAuthType(NextGenCredential$AuthorizationType value) {
        authType_ = value.getNumber();
    }

    /**
     *
     * 认证方式类型
     * 
     *
     * <code>.NextGenCredential.AuthorizationType authType = 1;</code>
     */
    private void clearAuthType() {
        authType_ = 0;
    }

    public static final int DEVICESYSTEMCODEORSERIALNUMBER_FIELD_NUMBER = 2;
    private int deviceSystemCodeOrSerialNumber_;
    /**
     *
     * 设备的系统代码或序列号
     * 
     *
     * <code>uint32 deviceSystemCodeOrSerialNumber = 2;</code>
     * @return The deviceSystemCodeOrSerialNumber.
     */
    @Override
    public int getDeviceSystemCodeOrSerialNumber() {
        return deviceSystemCodeOrSerialNumber_;
    }

    /**
     *
     * 设备的系统代码或序列号
     * 
     *
     * <code>uint32 deviceSystemCodeOrSerialNumber = 2;</code>
     * @param value The deviceSystemCodeOrSerialNumber to set.
     */
    private void setDeviceSystemCodeOrSerialNumber(int value) {

        deviceSystemCodeOrSerialNumber_ = value;
    }

    /**
     *
     * 设备的系统代码或序列号
     * 
     *
     * <code>uint32 deviceSystemCodeOrSerialNumber = 2;</code>
     */
    private void clearDeviceSystemCodeOrSerialNumber() {

        deviceSystemCodeOrSerialNumber_ = 0;
    }

    public static final int OPTIONS_FIELD_NUMBER = 3;
    private NextGenCredential$KeyAuthorizationOptions options_;
    /**
     * <code>.NextGenCredential.KeyAuthorizationOptions options = 3;</code>
     */
    @Override
    public boolean hasOptions() {
        return options_ != null;
    }
    /**
     * <code>.NextGenCredential.KeyAuthorizationOptions options = 3;</code>
     */
    @Override
    public NextGenCredential$KeyAuthorizationOptions getOptions() {
        return options_ == null ? NextGenCredential$KeyAuthorizationOptions.getDefaultInstance() : options_;
    }
    /**
     * <code>.NextGenCredential.KeyAuthorizationOptions options = 3;</code>
     */
    private void setOptions(NextGenCredential$KeyAuthorizationOptions value) {
        value.getClass();
        options_ = value;
    }
    /**
     * <code>.NextGenCredential.KeyAuthorizationOptions options = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeOptions(NextGenCredential$KeyAuthorizationOptions value) {
        value.getClass();
        if (options_ != null &&
                options_ != NextGenCredential$KeyAuthorizationOptions.getDefaultInstance()) {
            options_ =
                    NextGenCredential$KeyAuthorizationOptions.newBuilder(options_).mergeFrom(value).buildPartial();
        } else {
            options_ = value;
        }
    }
    /**
     * <code>.NextGenCredential.KeyAuthorizationOptions options = 3;</code>
     */
    private void clearOptions() {  options_ = null;
    }

    public static final int DEVICETIMEZONEOFFSETINMINUTESFROMGMT_FIELD_NUMBER = 4;
    private int deviceTimezoneOffsetInMinutesFromGMT_;
    /**
     *
     * 设备时区偏移(分钟)
     * 
     *
     * <code>sint32 deviceTimezoneOffsetInMinutesFromGMT = 4;</code>
     * @return The deviceTimezoneOffsetInMinutesFromGMT.
     */
    @Override
    public int getDeviceTimezoneOffsetInMinutesFromGMT() {
        return deviceTimezoneOffsetInMinutesFromGMT_;
    }
    /**
     *
     * 设备时区偏移(分钟)
     * 
     *
     * <code>sint32 deviceTimezoneOffsetInMinutesFromGMT = 4;</code>
     * @param value The deviceTimezoneOffsetInMinutesFromGMT to set.
     */
    private void setDeviceTimezoneOffsetInMinutesFromGMT(int value) {

        deviceTimezoneOffsetInMinutesFromGMT_ = value;
    }
    /**
     *
     * 设备时区偏移(分钟)
     * 
     *
     * <code>sint32 deviceTimezoneOffsetInMinutesFromGMT = 4;</code>
     */
    private void clearDeviceTimezoneOffsetInMinutesFromGMT() {

        deviceTimezoneOffsetInMinutesFromGMT_ = 0;
    }

    public static final int EXPIRATIONSTARTTIME_FIELD_NUMBER = 5;
    private NextGenCredential$DeviceDateTime expirationStartTime_;
    /**
     *
     * 凭据的有效期开始时间
     * 
     *
     * <code>.NextGenCredential.DeviceDateTime expirationStartTime = 5;</code>
     */
    @Override
    public boolean hasExpirationStartTime() {
        return expirationStartTime_ != null;
    }
    /**
     *
     * 凭据的有效期开始时间
     * 
     *
     * <code>.NextGenCredential.DeviceDateTime expirationStartTime = 5;</code>
     */
    @Override
    public NextGenCredential$DeviceDateTime getExpirationStartTime() {
        return expirationStartTime_ == null ? NextGenCredential$DeviceDateTime.getDefaultInstance() : expirationStartTime_;
    }
    /**
     *
     * 凭据的有效期开始时间
     * 
     *
     * <code>.NextGenCredential.DeviceDateTime expirationStartTime = 5;</code>
     */
    private void setExpirationStartTime(NextGenCredential$DeviceDateTime value) {
        value.getClass();
        expirationStartTime_ = value;
    }
    /**
     *
     * 凭据的有效期开始时间
     * 
     *
     * <code>.NextGenCredential.DeviceDateTime expirationStartTime = 5;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeExpirationStartTime(NextGenCredential$DeviceDateTime value) {
        value.getClass();
        if (expirationStartTime_ != null &&
                expirationStartTime_ != NextGenCredential$DeviceDateTime.getDefaultInstance()) {
            expirationStartTime_ =
                    NextGenCredential$DeviceDateTime.newBuilder(expirationStartTime_).mergeFrom(value).buildPartial();
        } else {
            expirationStartTime_ = value;
        }
    }
    /**
     *
     * 凭据的有效期开始时间
     * 
     *
     * <code>.NextGenCredential.DeviceDateTime expirationStartTime = 5;</code>
     */
    private void clearExpirationStartTime() {  expirationStartTime_ = null;
    }

    public static final int EXPIRATIONENDTIME_FIELD_NUMBER = 6;
    private NextGenCredential$DeviceDateTime expirationEndTime_;
    /**
     *
     * 凭据的有效期结束时间
     * 
     *
     * <code>.NextGenCredential.DeviceDateTime expirationEndTime = 6;</code>
     */
    @Override
    public boolean hasExpirationEndTime() {
        return expirationEndTime_ != null;
    }
    /**
     *
     * 凭据的有效期结束时间
     * 
     *
     * <code>.NextGenCredential.DeviceDateTime expirationEndTime = 6;</code>
     */
    @Override
    public NextGenCredential$DeviceDateTime getExpirationEndTime() {
        return expirationEndTime_ == null ? NextGenCredential$DeviceDateTime.getDefaultInstance() : expirationEndTime_;
    }
    /**
     *
     * 凭据的有效期结束时间
     * 
     *
     * <code>.NextGenCredential.DeviceDateTime expirationEndTime = 6;</code>
     */
    private void setExpirationEndTime(NextGenCredential$DeviceDateTime value) {
        value.getClass();
        expirationEndTime_ = value;
    }
    /**
     *
     * 凭据的有效期结束时间
     * 
     *
     * <code>.NextGenCredential.DeviceDateTime expirationEndTime = 6;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeExpirationEndTime(NextGenCredential$DeviceDateTime value) {
        value.getClass();
        if (expirationEndTime_ != null &&
                expirationEndTime_ != NextGenCredential$DeviceDateTime.getDefaultInstance()) {
            expirationEndTime_ =
                    NextGenCredential$DeviceDateTime.newBuilder(expirationEndTime_).mergeFrom(value).buildPartial();
        } else {
            expirationEndTime_ = value;
        }
    }
    /**
     *
     * 凭据的有效期结束时间
     * 
     *
     * <code>.NextGenCredential.DeviceDateTime expirationEndTime = 6;</code>
     */
    private void clearExpirationEndTime() {  expirationEndTime_ = null;
    }

    public static final int ENCRYPTEDKCREDENTIALSECRETKEYBYKSYSORKBOXMETHODECB_FIELD_NUMBER = 7;
    private com.google.protobuf.ByteString encryptedKCredentialSecretKeyByKsysorKboxMethodECB_;
    /**
     * <code>bytes encryptedKCredentialSecretKeyByKsysorKboxMethodECB = 7;</code>
     * @return The encryptedKCredentialSecretKeyByKsysorKboxMethodECB.
     */
    @Override
    public com.google.protobuf.ByteString getEncryptedKCredentialSecretKeyByKsysorKboxMethodECB() {
        return encryptedKCredentialSecretKeyByKsysorKboxMethodECB_;
    }
    /**
     * <code>bytes encryptedKCredentialSecretKeyByKsysorKboxMethodECB = 7;</code>
     * @param value The encryptedKCredentialSecretKeyByKsysorKboxMethodECB to set.
     */
    private void setEncryptedKCredentialSecretKeyByKsysorKboxMethodECB(
            com.google.protobuf.ByteString value) {
        value.getClass();
        encryptedKCredentialSecretKeyByKsysorKboxMethodECB_ = value;
    }
    /**
     * <code>bytes encryptedKCredentialSecretKeyByKsysorKboxMethodECB = 7;</code>
     */
    private void clearEncryptedKCredentialSecretKeyByKsysorKboxMethodECB() {

        encryptedKCredentialSecretKeyByKsysorKboxMethodECB_ = getDefaultInstance().getEncryptedKCredentialSecretKeyByKsysorKboxMethodECB();
    }

    public static final int CREDENTIALSECRETKEYVERSIONNUMBER_FIELD_NUMBER = 8;
    private int credentialSecretKeyVersionNumber_;
    /**
     *
     * 凭据密钥的版本号
     * 
     *
     * <code>uint32 credentialSecretKeyVersionNumber = 8;</code>
     * @return The credentialSecretKeyVersionNumber.
     */
    @Override
    public int getCredentialSecretKeyVersionNumber() {
        return credentialSecretKeyVersionNumber_;
    }
    /**
     *
     * 凭据密钥的版本号
     * 
     *
     * <code>uint32 credentialSecretKeyVersionNumber = 8;</code>
     * @param value The credentialSecretKeyVersionNumber to set.
     */
    private void setCredentialSecretKeyVersionNumber(int value) {

        credentialSecretKeyVersionNumber_ = value;
    }
    /**
     *
     * 凭据密钥的版本号
     * 
     *
     * <code>uint32 credentialSecretKeyVersionNumber = 8;</code>
     */
    private void clearCredentialSecretKeyVersionNumber() {

        credentialSecretKeyVersionNumber_ = 0;
    }

    public static final int ENCRYPTEDPAYLOADBYKSYSORKBOXMETHOD1BYTECFB_FIELD_NUMBER = 9;
    private com.google.protobuf.ByteString encryptedPayloadByKsysorKboxMethod1ByteCFB_;
    /**
     * <code>bytes encryptedPayloadByKsysorKboxMethod1ByteCFB = 9;</code>
     * @return The encryptedPayloadByKsysorKboxMethod1ByteCFB.
     */
    @Override
    public com.google.protobuf.ByteString getEncryptedPayloadByKsysorKboxMethod1ByteCFB() {
        return encryptedPayloadByKsysorKboxMethod1ByteCFB_;
    }
    /**
     * <code>bytes encryptedPayloadByKsysorKboxMethod1ByteCFB = 9;</code>
     * @param value The encryptedPayloadByKsysorKboxMethod1ByteCFB to set.
     */
    private void setEncryptedPayloadByKsysorKboxMethod1ByteCFB(com.google.protobuf.ByteString value) {
        value.getClass();
        encryptedPayloadByKsysorKboxMethod1ByteCFB_ = value;
    }
    /**
     * <code>bytes encryptedPayloadByKsysorKboxMethod1ByteCFB = 9;</code>
     */
    private void clearEncryptedPayloadByKsysorKboxMethod1ByteCFB() {

        encryptedPayloadByKsysorKboxMethod1ByteCFB_ = getDefaultInstance().getEncryptedPayloadByKsysorKboxMethod1ByteCFB();
    }

    public static NextGenCredential$KeyAuthorizationCredential parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NextGenCredential$KeyAuthorizationCredential parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NextGenCredential$KeyAuthorizationCredential parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NextGenCredential$KeyAuthorizationCredential parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NextGenCredential$KeyAuthorizationCredential parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NextGenCredential$KeyAuthorizationCredential parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NextGenCredential$KeyAuthorizationCredential parseFrom(java.io.InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static NextGenCredential$KeyAuthorizationCredential parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NextGenCredential$KeyAuthorizationCredential parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NextGenCredential$KeyAuthorizationCredential parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NextGenCredential$KeyAuthorizationCredential parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static NextGenCredential$KeyAuthorizationCredential parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(NextGenCredential$KeyAuthorizationCredential prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    NextGenCredential$KeyAuthorizationCredential, Builder> implements
            NextGenCredential$KeyAuthorizationCredentialOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public NextGenCredential$AuthorizationType getAuthType() {
            return instance.getAuthType();
        }
        @Override
        public int getAuthTypeValue() {
            return instance.getAuthTypeValue();
        }
        @Override
        public int getCredentialSecretKeyVersionNumber() {
            return instance.getCredentialSecretKeyVersionNumber();
        }
        @Override
        public int getDeviceSystemCodeOrSerialNumber() {
            return instance.getDeviceSystemCodeOrSerialNumber();
        }
        @Override
        public int getDeviceTimezoneOffsetInMinutesFromGMT() {
            return instance.getDeviceTimezoneOffsetInMinutesFromGMT();
        }
        @Override
        public com.google.protobuf.ByteString getEncryptedKCredentialSecretKeyByKsysorKboxMethodECB() {
            return instance.getEncryptedKCredentialSecretKeyByKsysorKboxMethodECB();
        }
        @Override
        public com.google.protobuf.ByteString getEncryptedPayloadByKsysorKboxMethod1ByteCFB() {
            return instance.getEncryptedPayloadByKsysorKboxMethod1ByteCFB();
        }
        @Override
        public NextGenCredential$DeviceDateTime getExpirationEndTime() {
            return instance.getExpirationEndTime();
        }
        @Override
        public NextGenCredential$DeviceDateTime getExpirationStartTime() {
            return instance.getExpirationStartTime();
        }
        @Override
        public NextGenCredential$KeyAuthorizationOptions getOptions() {
            return instance.getOptions();
        }
        @Override
        public boolean hasExpirationEndTime() {
            return instance.hasExpirationEndTime();
        }
        @Override
        public boolean hasExpirationStartTime() {
            return instance.hasExpirationStartTime();
        }
        @Override
        public boolean hasOptions() {
            return instance.hasOptions();
        }
        /**
         *
         * 认证方式类型
         *
         *
         * <code>.NextGenCredential.AuthorizationType authType = 1;</code>
         * @param value The enum numeric value on the wire for authType to set.
         * @return This builder for chaining.
         */
        public Builder setAuthTypeValue(int value) {
            copyOnWrite();
            instance.setAuthTypeValue(value);
            return this;
        }
        /**
         *
         * 认证方式类型
         *
         *
         * <code>.NextGenCredential.AuthorizationType authType = 1;</code>
         * @param value The authType to set.
         * @return This builder for chaining.
         */
        public Builder setAuthType(NextGenCredential$AuthorizationType value) {
            copyOnWrite();
            instance.setAuthType(value);
            return this;
        }
        /**
         *
         * 认证方式类型
         *
         *
         * <code>.NextGenCredential.AuthorizationType authType = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearAuthType() {
            copyOnWrite();
            instance.clearAuthType();
            return this;
        }

        /**
         *
         * 设备的系统代码或序列号
         *
         *
         * <code>uint32 deviceSystemCodeOrSerialNumber = 2;</code>
         * @param value The deviceSystemCodeOrSerialNumber to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceSystemCodeOrSerialNumber(int value) {
            copyOnWrite();
            instance.setDeviceSystemCodeOrSerialNumber(value);
            return this;
        }
        /**
         *
         * 设备的系统代码或序列号
         *
         *
         * <code>uint32 deviceSystemCodeOrSerialNumber = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearDeviceSystemCodeOrSerialNumber() {
            copyOnWrite();
            instance.clearDeviceSystemCodeOrSerialNumber();
            return this;
        }

        /**
         * <code>.NextGenCredential.KeyAuthorizationOptions options = 3;</code>
         */
        public Builder setOptions(NextGenCredential$KeyAuthorizationOptions value) {
            copyOnWrite();
            instance.setOptions(value);
            return this;
            }
        /**
         * <code>.NextGenCredential.KeyAuthorizationOptions options = 3;</code>
         */
        public Builder setOptions(
                NextGenCredential$KeyAuthorizationOptions.Builder builderForValue) {
            copyOnWrite();
            instance.setOptions(builderForValue.build());
            return this;
            }
        /**
         * <code>.NextGenCredential.KeyAuthorizationOptions options = 3;</code>
         */
        public Builder mergeOptions(NextGenCredential$KeyAuthorizationOptions value) {
            copyOnWrite();
            instance.mergeOptions(value);
            return this;
        }
        /**
         * <code>.NextGenCredential.KeyAuthorizationOptions options = 3;</code>
         */
        public Builder clearOptions() { copyOnWrite();
            instance.clearOptions();
            return this;
        }

        /**
         *
         * 设备时区偏移(分钟)
         *
         *
         * <code>sint32 deviceTimezoneOffsetInMinutesFromGMT = 4;</code>
         * @param value The deviceTimezoneOffsetInMinutesFromGMT to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceTimezoneOffsetInMinutesFromGMT(int value) {
            copyOnWrite();
            instance.setDeviceTimezoneOffsetInMinutesFromGMT(value);
            return this;
        }
        /**
         *
         * 设备时区偏移(分钟)
         *
         *
         * <code>sint32 deviceTimezoneOffsetInMinutesFromGMT = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearDeviceTimezoneOffsetInMinutesFromGMT() {
            copyOnWrite();
            instance.clearDeviceTimezoneOffsetInMinutesFromGMT();
            return this;
        }

        /**
         *
         * 凭据的有效期开始时间
         *
         *
         * <code>.NextGenCredential.DeviceDateTime expirationStartTime = 5;</code>
         */
        public Builder setExpirationStartTime(NextGenCredential$DeviceDateTime value) {
            copyOnWrite();
            instance.setExpirationStartTime(value);
            return this;
        }
        /**
         *
         * 凭据的有效期开始时间
         *
         *
         * <code>.NextGenCredential.DeviceDateTime expirationStartTime = 5;</code>
         */
        public Builder setExpirationStartTime(
                NextGenCredential$DeviceDateTime.Builder builderForValue) {
            copyOnWrite();
            instance.setExpirationStartTime(builderForValue.build());
            return this;
        }
        /**
         *
         * 凭据的有效期开始时间
         *
         *
         * <code>.NextGenCredential.DeviceDateTime expirationStartTime = 5;</code>
         */
        public Builder mergeExpirationStartTime(NextGenCredential$DeviceDateTime value) {
            copyOnWrite();
            instance.mergeExpirationStartTime(value);
            return this;
        }
        /**
         *
         * 凭据的有效期开始时间
         *
         *
         * <code>.NextGenCredential.DeviceDateTime expirationStartTime = 5;</code>
         */
        public Builder clearExpirationStartTime() { copyOnWrite();
            instance.clearExpirationStartTime();
            return this;
        }

        /**
         *
         * 凭据的有效期结束时间
         *
         *
         * <code>.NextGenCredential.DeviceDateTime expirationEndTime = 6;</code>
         */
        public Builder setExpirationEndTime(NextGenCredential$DeviceDateTime value) {
            copyOnWrite();
            instance.setExpirationEndTime(value);
            return this;
            }
        /**
         *
         * 凭据的有效期结束时间
         *
         *
         * <code>.NextGenCredential.DeviceDateTime expirationEndTime = 6;</code>
         */
        public Builder setExpirationEndTime(
                NextGenCredential$DeviceDateTime.Builder builderForValue) {
            copyOnWrite();
            instance.setExpirationEndTime(builderForValue.build());
            return this;
            }
        /**
         *
         * 凭据的有效期结束时间
         *
         *
         * <code>.NextGenCredential.DeviceDateTime expirationEndTime = 6;</code>
         */
        public Builder mergeExpirationEndTime(NextGenCredential$DeviceDateTime value) {
            copyOnWrite();
            instance.mergeExpirationEndTime(value);
            return this;
        }
        /**
         *
         * 凭据的有效期结束时间
         *
         *
         * <code>.NextGenCredential.DeviceDateTime expirationEndTime = 6;</code>
         */
        public Builder clearExpirationEndTime() { copyOnWrite();
            instance.clearExpirationEndTime();
            return this;
        }

        /**
         * <code>bytes encryptedKCredentialSecretKeyByKsysorKboxMethodECB = 7;</code>
         * @param value The encryptedKCredentialSecretKeyByKsysorKboxMethodECB to set.
         * @return This builder for chaining.
         */
        public Builder setEncryptedKCredentialSecretKeyByKsysorKboxMethodECB(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setEncryptedKCredentialSecretKeyByKsysorKboxMethodECB(value);
            return this;
        }
        /**
         * <code>bytes encryptedKCredentialSecretKeyByKsysorKboxMethodECB = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearEncryptedKCredentialSecretKeyByKsysorKboxMethodECB() {
            copyOnWrite();
            instance.clearEncryptedKCredentialSecretKeyByKsysorKboxMethodECB();
            return this;
        }

        /**
         *
         * 凭据密钥的版本号
         *
         *
         * <code>uint32 credentialSecretKeyVersionNumber = 8;</code>
         * @param value The credentialSecretKeyVersionNumber to set.
         * @return This builder for chaining.
         */
        public Builder setCredentialSecretKeyVersionNumber(int value) {
            copyOnWrite();
            instance.setCredentialSecretKeyVersionNumber(value);
            return this;
        }
        /**
         *
         * 凭据密钥的版本号
         *
         *
         * <code>uint32 credentialSecretKeyVersionNumber = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearCredentialSecretKeyVersionNumber() {
            copyOnWrite();
            instance.clearCredentialSecretKeyVersionNumber();
            return this;
        }

        /**
         * <code>bytes encryptedPayloadByKsysorKboxMethod1ByteCFB = 9;</code>
         * @param value The encryptedPayloadByKsysorKboxMethod1ByteCFB to set.
         * @return This builder for chaining.
         */
        public Builder setEncryptedPayloadByKsysorKboxMethod1ByteCFB(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setEncryptedPayloadByKsysorKboxMethod1ByteCFB(value);
            return this;
        }
        /**
         * <code>bytes encryptedPayloadByKsysorKboxMethod1ByteCFB = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearEncryptedPayloadByKsysorKboxMethod1ByteCFB() {
            copyOnWrite();
            instance.clearEncryptedPayloadByKsysorKboxMethod1ByteCFB();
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
                return new NextGenCredential$KeyAuthorizationCredential();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "authType_",
                        "deviceSystemCodeOrSerialNumber_",
                        "options_",
                        "deviceTimezoneOffsetInMinutesFromGMT_",
                        "expirationStartTime_",
                        "expirationEndTime_",
                        "encryptedKCredentialSecretKeyByKsysorKboxMethodECB_",
                        "credentialSecretKeyVersionNumber_",
                        "encryptedPayloadByKsysorKboxMethod1ByteCFB_",
                };
                String info =
                        "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\t"
                                + "\u0004\u000f\u0005\t\u0006\t\u0007\n\b\u000b\t\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<NextGenCredential$KeyAuthorizationCredential> parser = PARSER;
                if (parser == null) {
                    synchronized (NextGenCredential$KeyAuthorizationCredential.class) {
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


    private static final NextGenCredential$KeyAuthorizationCredential DEFAULT_INSTANCE;
    static {
        NextGenCredential$KeyAuthorizationCredential defaultInstance = new NextGenCredential$KeyAuthorizationCredential();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                NextGenCredential$KeyAuthorizationCredential.class, defaultInstance);
    }

    public static NextGenCredential$KeyAuthorizationCredential getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NextGenCredential$KeyAuthorizationCredential> PARSER;

    public static Parser<NextGenCredential$KeyAuthorizationCredential> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
