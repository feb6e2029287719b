package com.brivono.fs.trframework;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NextGenProtocol$ConnectResponseInEccMode extends
        com.google.protobuf.GeneratedMessageLite<
                NextGenProtocol$ConnectResponseInEccMode, NextGenProtocol$ConnectResponseInEccMode.Builder> implements
        NextGenProtocol$ConnectResponseInEccModeOrBuilder {
    private NextGenProtocol$ConnectResponseInEccMode() {
        batteryStatus_ = com.google.protobuf.ByteString.EMPTY;
        deviceRandomNonce_ = com.google.protobuf.ByteString.EMPTY;
        deviceCommPublicKey_ = com.google.protobuf.ByteString.EMPTY;
        deviceCommPublicKeySignature_ = com.google.protobuf.ByteString.EMPTY;
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<com.brivono.fs.trframework.NextGenProtocol$ConnectResponseInEccMode, Builder> implements
            com.brivono.fs.trframework.NextGenProtocol$ConnectResponseInEccModeOrBuilder {
        // Construct using com.brivono.fs.trframework.NextGenProtocol$ConnectResponseInEccMode.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * @return The batteryStatus.
         */
        @Override
        public com.google.protobuf.ByteString getBatteryStatus() {
            return instance.getBatteryStatus();
        }

        /**
         * @return The credentialSecretKeyVersionNumber.
         */
        @Override
        public int getCredentialSecretKeyVersionNumber() {
            return instance.getCredentialSecretKeyVersionNumber();
        }

        /**
         * @return The deviceCommPublicKey.
         */
        @Override
        public com.google.protobuf.ByteString getDeviceCommPublicKey() {
            return instance.getDeviceCommPublicKey();
        }

        /**
         * @return The deviceCommPublicKeySignature.
         */
        @Override
        public com.google.protobuf.ByteString getDeviceCommPublicKeySignature() {
            return instance.getDeviceCommPublicKeySignature();
        }

        /**
         * @return The deviceRandomNonce.
         */
        @Override
        public com.google.protobuf.ByteString getDeviceRandomNonce() {
            return instance.getDeviceRandomNonce();
        }

        /**
         * @return The environmentPublicKeyVersion.
         */
        @Override
        public int getEnvironmentPublicKeyVersion() {
            return instance.getEnvironmentPublicKeyVersion();
        }

        /**
         * @return The fWVersion.
         */
        @Override
        public int getFWVersion() {
            return instance.getFWVersion();
        }

        /**
         * @return The familyCode.
         */
        @Override
        public int getFamilyCode() {
            return instance.getFamilyCode();
        }

        /**
         * @return The productCode.
         */
        @Override
        public int getProductCode() {
            return instance.getProductCode();
        }

        /**
         * @return The serialNumber.
         */
        @Override
        public int getSerialNumber() {
            return instance.getSerialNumber();
        }

        /**
         * @return The sessionTime.
         */
        @Override
        public com.brivono.fs.trframework.NextGenCredential$DeviceDateTime getSessionTime() {
            return instance.getSessionTime();
        }

        /**
         * @return The systemCode.
         */
        @Override
        public int getSystemCode() {
            return instance.getSystemCode();
        }

        /**
         * @return Whether the sessionTime field is set.
         */
        @Override
        public boolean hasSessionTime() {
            return instance.hasSessionTime();
        }

        /**
         * @param value The batteryStatus to set.
         * @return This builder for chaining.
         */
        public Builder setBatteryStatus(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setBatteryStatus(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearBatteryStatus() {
            copyOnWrite();
            instance.clearBatteryStatus();
            return this;
        }

        /**
         * @param value The credentialSecretKeyVersionNumber to set.
         * @return This builder for chaining.
         */
        public Builder setCredentialSecretKeyVersionNumber(int value) {
            copyOnWrite();
            instance.setCredentialSecretKeyVersionNumber(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearCredentialSecretKeyVersionNumber() {
            copyOnWrite();
            instance.clearCredentialSecretKeyVersionNumber();
            return this;
        }

        /**
         * @param value The deviceCommPublicKey to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceCommPublicKey(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDeviceCommPublicKey(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearDeviceCommPublicKey() {
            copyOnWrite();
            instance.clearDeviceCommPublicKey();
            return this;
        }

        /**
         * @param value The deviceCommPublicKeySignature to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceCommPublicKeySignature(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDeviceCommPublicKeySignature(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearDeviceCommPublicKeySignature() {
            copyOnWrite();
            instance.clearDeviceCommPublicKeySignature();
            return this;
        }

        /**
         * @param value The deviceRandomNonce to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceRandomNonce(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDeviceRandomNonce(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearDeviceRandomNonce() {
            copyOnWrite();
            instance.clearDeviceRandomNonce();
            return this;
        }

        /**
         * @param value The environmentPublicKeyVersion to set.
         * @return This builder for chaining.
         */
        public Builder setEnvironmentPublicKeyVersion(int value) {
            copyOnWrite();
            instance.setEnvironmentPublicKeyVersion(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearEnvironmentPublicKeyVersion() {
            copyOnWrite();
            instance.clearEnvironmentPublicKeyVersion();
            return this;
        }

        /**
         * @param value The fWVersion to set.
         * @return This builder for chaining.
         */
        public Builder setFWVersion(int value) {
            copyOnWrite();
            instance.setFWVersion(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearFWVersion() {
            copyOnWrite();
            instance.clearFWVersion();
            return this;
        }

        /**
         * @param value The familyCode to set.
         * @return This builder for chaining.
         */
        public Builder setFamilyCode(int value) {
            copyOnWrite();
            instance.setFamilyCode(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearFamilyCode() {
            copyOnWrite();
            instance.clearFamilyCode();
            return this;
        }

        /**
         * @param value The productCode to set.
         * @return This builder for chaining.
         */
        public Builder setProductCode(int value) {
            copyOnWrite();
            instance.setProductCode(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearProductCode() {
            copyOnWrite();
            instance.clearProductCode();
            return this;
        }

        /**
         * @param value The serialNumber to set.
         * @return This builder for chaining.
         */
        public Builder setSerialNumber(int value) {
            copyOnWrite();
            instance.setSerialNumber(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearSerialNumber() {
            copyOnWrite();
            instance.clearSerialNumber();
            return this;
        }

        public Builder setSessionTime(com.brivono.fs.trframework.NextGenCredential$DeviceDateTime value) {
            copyOnWrite();
            instance.setSessionTime(value);
            return this;
        }

        public Builder setSessionTime(com.brivono.fs.trframework.NextGenCredential$DeviceDateTime.Builder builderForValue) {
            copyOnWrite();
            instance.setSessionTime(builderForValue.build());
            return this;
        }

        public Builder mergeSessionTime(com.brivono.fs.trframework.NextGenCredential$DeviceDateTime value) {
            copyOnWrite();
            instance.mergeSessionTime(value);
            return this;
        }

        public Builder clearSessionTime() {
            copyOnWrite();
            instance.clearSessionTime();
            return this;
        }

        /**
         * @param value The systemCode to set.
         * @return This builder for chaining.
         */
        public Builder setSystemCode(int value) {
            copyOnWrite();
            instance.setSystemCode(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearSystemCode() {
            copyOnWrite();
            instance.clearSystemCode();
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
                return new com.brivono.fs.trframework.NextGenProtocol$ConnectResponseInEccMode();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "familyCode_",
                        "productCode_",
                        "fWVersion_",
                        "serialNumber_",
                        "systemCode_",
                        "credentialSecretKeyVersionNumber_",
                        "environmentPublicKeyVersion_",
                        "sessionTime_",
                        "batteryStatus_",
                        "deviceRandomNonce_",
                        "deviceCommPublicKey_",
                        "deviceCommPublicKeySignature_",
                };
                String info =
                        "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003" +
                        "\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\t\t\n\n\n\u000b" +
                        "\n\f\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.brivono.fs.trframework.NextGenProtocol$ConnectResponseInEccMode> parser =
                        PARSER;
                if (parser == null) {
                    synchronized (com.brivono.fs.trframework.NextGenProtocol$ConnectResponseInEccMode.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static NextGenProtocol$ConnectResponseInEccMode parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenProtocol$ConnectResponseInEccMode parseDelimitedFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder(
            com.brivono.fs.trframework.NextGenProtocol$ConnectResponseInEccMode prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NextGenProtocol$ConnectResponseInEccMode parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static NextGenProtocol$ConnectResponseInEccMode parseFrom(ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public com.google.protobuf.ByteString getBatteryStatus() {
        return batteryStatus_;
    }

    private void clearBatteryStatus() {

        batteryStatus_ = getDefaultInstance().getBatteryStatus();
    }

    private void setBatteryStatus(com.google.protobuf.ByteString value) {
        value.getClass();
        batteryStatus_ = value;
    }

    /**
     * @return The credentialSecretKeyVersionNumber.
     */
    @Override
    public int getCredentialSecretKeyVersionNumber() {
        return credentialSecretKeyVersionNumber_;
    }

    private void clearCredentialSecretKeyVersionNumber() {

        credentialSecretKeyVersionNumber_ = 0;
    }

    private void setCredentialSecretKeyVersionNumber(int value) {

        credentialSecretKeyVersionNumber_ = value;
    }

    @Override
    public com.google.protobuf.ByteString getDeviceCommPublicKey() {
        return deviceCommPublicKey_;
    }

    private void clearDeviceCommPublicKey() {

        deviceCommPublicKey_ = getDefaultInstance().getDeviceCommPublicKey();
    }

    private void setDeviceCommPublicKey(com.google.protobuf.ByteString value) {
        value.getClass();
        deviceCommPublicKey_ = value;
    }

    @Override
    public com.google.protobuf.ByteString getDeviceCommPublicKeySignature() {
        return deviceCommPublicKeySignature_;
    }

    private void clearDeviceCommPublicKeySignature() {

        deviceCommPublicKeySignature_ = getDefaultInstance().getDeviceCommPublicKeySignature();
    }

    private void setDeviceCommPublicKeySignature(com.google.protobuf.ByteString value) {
        value.getClass();
        deviceCommPublicKeySignature_ = value;
    }

    @Override
    public com.google.protobuf.ByteString getDeviceRandomNonce() {
        return deviceRandomNonce_;
    }

    private void clearDeviceRandomNonce() {

        deviceRandomNonce_ = getDefaultInstance().getDeviceRandomNonce();
    }

    private void setDeviceRandomNonce(com.google.protobuf.ByteString value) {
        value.getClass();
        deviceRandomNonce_ = value;
    }

    /**
     * @return The environmentPublicKeyVersion.
     */
    @Override
    public int getEnvironmentPublicKeyVersion() {
        return environmentPublicKeyVersion_;
    }

    private void clearEnvironmentPublicKeyVersion() {

        environmentPublicKeyVersion_ = 0;
    }

    private void setEnvironmentPublicKeyVersion(int value) {

        environmentPublicKeyVersion_ = value;
    }

    /**
     * @return The fWVersion.
     */
    @Override
    public int getFWVersion() {
        return fWVersion_;
    }

    private void clearFWVersion() {

        fWVersion_ = 0;
    }

    private void setFWVersion(int value) {

        fWVersion_ = value;
    }

    /**
     * @return The familyCode.
     */
    @Override
    public int getFamilyCode() {
        return familyCode_;
    }

    private void clearFamilyCode() {

        familyCode_ = 0;
    }

    private void setFamilyCode(int value) {

        familyCode_ = value;
    }

    /**
     * @return The productCode.
     */
    @Override
    public int getProductCode() {
        return productCode_;
    }

    private void clearProductCode() {

        productCode_ = 0;
    }

    private void setProductCode(int value) {

        productCode_ = value;
    }

    /**
     * @return The serialNumber.
     */
    @Override
    public int getSerialNumber() {
        return serialNumber_;
    }

    private void clearSerialNumber() {

        serialNumber_ = 0;
    }

    private void setSerialNumber(int value) {

        serialNumber_ = value;
    }

    @Override
    public com.brivono.fs.trframework.NextGenCredential$DeviceDateTime getSessionTime() {
        return sessionTime_ == null ? com.brivono.fs.trframework.NextGenCredential$DeviceDateTime.getDefaultInstance() : sessionTime_;
    }

    @Override
    public boolean hasSessionTime() {
        return sessionTime_ != null;
    }

    private void clearSessionTime() {
        sessionTime_ = null;
    }

    private void setSessionTime(com.brivono.fs.trframework.NextGenCredential$DeviceDateTime value) {
        value.getClass();
    sessionTime_ = value;
        
    }

    private void mergeSessionTime(com.brivono.fs.trframework.NextGenCredential$DeviceDateTime value) {
        value.getClass();
  if (sessionTime_ != null &&
            sessionTime_ != com.brivono.fs.trframework.NextGenCredential$DeviceDateTime.getDefaultInstance()) {
      sessionTime_ =
        com.brivono.fs.trframework.NextGenCredential$DeviceDateTime.newBuilder(sessionTime_).mergeFrom(value).buildPartial();
    } else {
      sessionTime_ = value;
    }
        
    }

    /**
     * @return The systemCode.
     */
    @Override
    public int getSystemCode() {
        return systemCode_;
    }

    private void clearSystemCode() {

        systemCode_ = 0;
    }

    private void setSystemCode(int value) {

        systemCode_ = value;
    }

    public static com.brivono.fs.trframework.NextGenProtocol$ConnectResponseInEccMode parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private int familyCode_;
    private int productCode_;
    private int fWVersion_;
    private int serialNumber_;
    private int systemCode_;
    private int credentialSecretKeyVersionNumber_;
    private int environmentPublicKeyVersion_;
    private com.brivono.fs.trframework.NextGenCredential$DeviceDateTime sessionTime_;
    private com.google.protobuf.ByteString batteryStatus_;
    private com.google.protobuf.ByteString deviceRandomNonce_;
    private com.google.protobuf.ByteString deviceCommPublicKey_;
    private com.google.protobuf.ByteString deviceCommPublicKeySignature_;

    public static com.brivono.fs.trframework.NextGenProtocol$ConnectResponseInEccMode parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.brivono.fs.trframework.NextGenProtocol$ConnectResponseInEccMode parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenProtocol$ConnectResponseInEccMode parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.brivono.fs.trframework.NextGenProtocol$ConnectResponseInEccMode parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.brivono.fs.trframework.NextGenProtocol$ConnectResponseInEccMode parseFrom(
            InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.brivono.fs.trframework.NextGenProtocol$ConnectResponseInEccMode parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.brivono.fs.trframework.NextGenProtocol$ConnectResponseInEccMode parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.brivono.fs.trframework.NextGenProtocol$ConnectResponseInEccMode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<com.brivono.fs.trframework.NextGenProtocol$ConnectResponseInEccMode> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static final com.brivono.fs.trframework.NextGenProtocol$ConnectResponseInEccMode DEFAULT_INSTANCE;
    static {
        NextGenProtocol$ConnectResponseInEccMode defaultInstance = new NextGenProtocol$ConnectResponseInEccMode();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                NextGenProtocol$ConnectResponseInEccMode.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<com.brivono.fs.trframework.NextGenProtocol$ConnectResponseInEccMode> PARSER;

    public static final int FAMILYCODE_FIELD_NUMBER = 1;
    public static final int PRODUCTCODE_FIELD_NUMBER = 2;
    public static final int FWVERSION_FIELD_NUMBER = 3;
    public static final int SERIALNUMBER_FIELD_NUMBER = 4;
    public static final int SYSTEMCODE_FIELD_NUMBER = 5;
    public static final int CREDENTIALSECRETKEYVERSIONNUMBER_FIELD_NUMBER = 6;
    public static final int ENVIRONMENTPUBLICKEYVERSION_FIELD_NUMBER = 7;
    public static final int SESSIONTIME_FIELD_NUMBER = 8;
    public static final int BATTERYSTATUS_FIELD_NUMBER = 9;
    public static final int DEVICERANDOMNONCE_FIELD_NUMBER = 10;
    public static final int DEVICECOMMPUBLICKEY_FIELD_NUMBER = 11;
    public static final int DEVICECOMMPUBLICKEYSIGNATURE_FIELD_NUMBER = 12;
}
