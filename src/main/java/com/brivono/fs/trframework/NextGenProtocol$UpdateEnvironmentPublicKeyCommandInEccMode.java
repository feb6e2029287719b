package com.brivono.fs.trframework;

public final class NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode extends
    com.google.protobuf.GeneratedMessageLite<
        NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode, NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode.Builder> implements
    NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccModeOrBuilder {
  private NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode() {
  }
  public static final int IDENTITY_FIELD_NUMBER = 1;
  private NextGenCredential$KeyIdentityCredential identity_;
  @java.lang.Override
  public boolean hasIdentity() {
    return identity_ != null;
  }
  @java.lang.Override
  public NextGenCredential$KeyIdentityCredential getIdentity() {
    return identity_ == null ? NextGenCredential$KeyIdentityCredential.getDefaultInstance() : identity_;
  }
  private void setIdentity(NextGenCredential$KeyIdentityCredential value) {
    value.getClass();
  identity_ = value;
    
    }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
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
  private void clearIdentity() {  identity_ = null;
  
  }

  public static final int CONFIGURATION_FIELD_NUMBER = 2;
  private NextGenCredential$KeyConfigurationCredential configuration_;
  @java.lang.Override
  public boolean hasConfiguration() {
    return configuration_ != null;
  }
  @java.lang.Override
  public NextGenCredential$KeyConfigurationCredential getConfiguration() {
    return configuration_ == null ? NextGenCredential$KeyConfigurationCredential.getDefaultInstance() : configuration_;
  }
  private void setConfiguration(NextGenCredential$KeyConfigurationCredential value) {
    value.getClass();
  configuration_ = value;
    
    }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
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
  private void clearConfiguration() {  configuration_ = null;
  
  }

  public static final int UPDATEENVIRONMENTPUBLICKEYCREDENTIAL_FIELD_NUMBER = 3;
  private NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature updateEnvironmentPublicKeyCredential_;
  @java.lang.Override
  public boolean hasUpdateEnvironmentPublicKeyCredential() {
    return updateEnvironmentPublicKeyCredential_ != null;
  }
  @java.lang.Override
  public NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature getUpdateEnvironmentPublicKeyCredential() {
    return updateEnvironmentPublicKeyCredential_ == null ? NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature.getDefaultInstance() : updateEnvironmentPublicKeyCredential_;
  }
  private void setUpdateEnvironmentPublicKeyCredential(NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature value) {
    value.getClass();
  updateEnvironmentPublicKeyCredential_ = value;
    
    }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeUpdateEnvironmentPublicKeyCredential(NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature value) {
    value.getClass();
  if (updateEnvironmentPublicKeyCredential_ != null &&
        updateEnvironmentPublicKeyCredential_ != NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature.getDefaultInstance()) {
      updateEnvironmentPublicKeyCredential_ =
        NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature.newBuilder(updateEnvironmentPublicKeyCredential_).mergeFrom(value).buildPartial();
    } else {
      updateEnvironmentPublicKeyCredential_ = value;
    }
    
  }
  private void clearUpdateEnvironmentPublicKeyCredential() {  updateEnvironmentPublicKeyCredential_ = null;
  
  }

  public static NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode, Builder> implements
      NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccModeOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasIdentity() {
      return instance.hasIdentity();
    }
    @java.lang.Override
    public NextGenCredential$KeyIdentityCredential getIdentity() {
      return instance.getIdentity();
    }
    public Builder setIdentity(NextGenCredential$KeyIdentityCredential value) {
      copyOnWrite();
      instance.setIdentity(value);
      return this;
      }
    public Builder setIdentity(
        NextGenCredential$KeyIdentityCredential.Builder builderForValue) {
      copyOnWrite();
      instance.setIdentity(builderForValue.build());
      return this;
    }
    public Builder mergeIdentity(NextGenCredential$KeyIdentityCredential value) {
      copyOnWrite();
      instance.mergeIdentity(value);
      return this;
    }
    public Builder clearIdentity() {  copyOnWrite();
  instance.clearIdentity();
  return this;
    }

    @java.lang.Override
    public boolean hasConfiguration() {
      return instance.hasConfiguration();
    }
    @java.lang.Override
    public NextGenCredential$KeyConfigurationCredential getConfiguration() {
      return instance.getConfiguration();
    }
    public Builder setConfiguration(NextGenCredential$KeyConfigurationCredential value) {
      copyOnWrite();
      instance.setConfiguration(value);
      return this;
      }
    public Builder setConfiguration(
        NextGenCredential$KeyConfigurationCredential.Builder builderForValue) {
      copyOnWrite();
      instance.setConfiguration(builderForValue.build());
      return this;
    }
    public Builder mergeConfiguration(NextGenCredential$KeyConfigurationCredential value) {
      copyOnWrite();
      instance.mergeConfiguration(value);
      return this;
    }
    public Builder clearConfiguration() {  copyOnWrite();
  instance.clearConfiguration();
  return this;
    }

    @java.lang.Override
    public boolean hasUpdateEnvironmentPublicKeyCredential() {
      return instance.hasUpdateEnvironmentPublicKeyCredential();
    }
    @java.lang.Override
    public NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature getUpdateEnvironmentPublicKeyCredential() {
      return instance.getUpdateEnvironmentPublicKeyCredential();
    }
    public Builder setUpdateEnvironmentPublicKeyCredential(NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature value) {
      copyOnWrite();
      instance.setUpdateEnvironmentPublicKeyCredential(value);
      return this;
      }
    public Builder setUpdateEnvironmentPublicKeyCredential(
        NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature.Builder builderForValue) {
      copyOnWrite();
      instance.setUpdateEnvironmentPublicKeyCredential(builderForValue.build());
      return this;
    }
    public Builder mergeUpdateEnvironmentPublicKeyCredential(NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature value) {
      copyOnWrite();
      instance.mergeUpdateEnvironmentPublicKeyCredential(value);
      return this;
    }
    public Builder clearUpdateEnvironmentPublicKeyCredential() {  copyOnWrite();
  instance.clearUpdateEnvironmentPublicKeyCredential();
  return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "identity_",
            "configuration_",
            "updateEnvironmentPublicKeyCredential_",
          };
          // Encoded field layout read by the lite runtime
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t" +
              "\u0003\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode> parser = PARSER;
        if (parser == null) {
          synchronized (NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode.class) {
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


  private static final NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode DEFAULT_INSTANCE;
  static {
    NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode defaultInstance = new NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode.class, defaultInstance);
  }

  public static NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode> PARSER;

  public static com.google.protobuf.Parser<NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
