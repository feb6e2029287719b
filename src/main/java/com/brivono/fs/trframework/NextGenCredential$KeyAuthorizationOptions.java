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

public final class NextGenCredential$KeyAuthorizationOptions extends GeneratedMessageLite<NextGenCredential$KeyAuthorizationOptions, NextGenCredential$KeyAuthorizationOptions.Builder> implements NextGenCredential$KeyAuthorizationOptionsOrBuilder {
   public static final int ACCESSCODEREQUIREDBYKEY_FIELD_NUMBER = 2;
   private static final NextGenCredential$KeyAuthorizationOptions DEFAULT_INSTANCE;
   public static final int OVERRIDEDEVICEACCESSCODEREQUIRED_FIELD_NUMBER = 3;
   public static final int OVERRIDEDEVICEACCESSHOURS_FIELD_NUMBER = 1;
   private static volatile Parser<NextGenCredential$KeyAuthorizationOptions> PARSER;
   private boolean accessCodeRequiredByKey_;
   private boolean overrideDeviceAccessCodeRequired_;
   private boolean overrideDeviceAccessHours_;

   static {
      NextGenCredential$KeyAuthorizationOptions instance = new NextGenCredential$KeyAuthorizationOptions();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(NextGenCredential$KeyAuthorizationOptions.class, instance);
   }

   private NextGenCredential$KeyAuthorizationOptions() {
   }

   private void clearAccessCodeRequiredByKey() {
      this.accessCodeRequiredByKey_ = false;
   }

   private void clearOverrideDeviceAccessCodeRequired() {
      this.overrideDeviceAccessCodeRequired_ = false;
   }

   private void clearOverrideDeviceAccessHours() {
      this.overrideDeviceAccessHours_ = false;
   }

   public static NextGenCredential$KeyAuthorizationOptions getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(NextGenCredential$KeyAuthorizationOptions prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static NextGenCredential$KeyAuthorizationOptions parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static NextGenCredential$KeyAuthorizationOptions parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static NextGenCredential$KeyAuthorizationOptions parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static NextGenCredential$KeyAuthorizationOptions parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static NextGenCredential$KeyAuthorizationOptions parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static NextGenCredential$KeyAuthorizationOptions parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static NextGenCredential$KeyAuthorizationOptions parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static NextGenCredential$KeyAuthorizationOptions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static NextGenCredential$KeyAuthorizationOptions parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static NextGenCredential$KeyAuthorizationOptions parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static NextGenCredential$KeyAuthorizationOptions parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static NextGenCredential$KeyAuthorizationOptions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<NextGenCredential$KeyAuthorizationOptions> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setAccessCodeRequiredByKey(boolean value) {
      this.accessCodeRequiredByKey_ = value;
   }

   private void setOverrideDeviceAccessCodeRequired(boolean value) {
      this.overrideDeviceAccessCodeRequired_ = value;
   }

   private void setOverrideDeviceAccessHours(boolean value) {
      this.overrideDeviceAccessHours_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(ProtobufEnumSwitchMap.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
      case 1:
         return new NextGenCredential$KeyAuthorizationOptions();
      case 2:
         return new Builder(null);
      case 3:
         Object[] fields = new Object[]{"overrideDeviceAccessHours_", "accessCodeRequiredByKey_", "overrideDeviceAccessCodeRequired_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007", fields);
      case 4:
         return DEFAULT_INSTANCE;
      case 5:
         // Lazily create the shared parser (double-checked locking).
         Parser<NextGenCredential$KeyAuthorizationOptions> parser = PARSER;
         if (parser == null) {
            synchronized(NextGenCredential$KeyAuthorizationOptions.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      case 6:
         return (byte)1;
      case 7:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public boolean getAccessCodeRequiredByKey() {
      return this.accessCodeRequiredByKey_;
   }

   @Override
   public boolean getOverrideDeviceAccessCodeRequired() {
      return this.overrideDeviceAccessCodeRequired_;
   }

   @Override
   public boolean getOverrideDeviceAccessHours() {
      return this.overrideDeviceAccessHours_;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<NextGenCredential$KeyAuthorizationOptions, NextGenCredential$KeyAuthorizationOptions.Builder> implements NextGenCredential$KeyAuthorizationOptionsOrBuilder {
      private Builder() {
         super(NextGenCredential$KeyAuthorizationOptions.DEFAULT_INSTANCE);
      }

      public Builder(ProtobufEnumSwitchMap ignored) {
         this();
      }

      public Builder clearAccessCodeRequiredByKey() {
         this.copyOnWrite();
         ((NextGenCredential$KeyAuthorizationOptions)this.instance).clearAccessCodeRequiredByKey();
         return this;
      }

      public Builder clearOverrideDeviceAccessCodeRequired() {
         this.copyOnWrite();
         ((NextGenCredential$KeyAuthorizationOptions)this.instance).clearOverrideDeviceAccessCodeRequired();
         return this;
      }

      public Builder clearOverrideDeviceAccessHours() {
         this.copyOnWrite();
         ((NextGenCredential$KeyAuthorizationOptions)this.instance).clearOverrideDeviceAccessHours();
         return this;
      }

      @Override
      public boolean getAccessCodeRequiredByKey() {
         return ((NextGenCredential$KeyAuthorizationOptions)this.instance).getAccessCodeRequiredByKey();
      }

      @Override
      public boolean getOverrideDeviceAccessCodeRequired() {
         return ((NextGenCredential$KeyAuthorizationOptions)this.instance).getOverrideDeviceAccessCodeRequired();
      }

      @Override
      public boolean getOverrideDeviceAccessHours() {
         return ((NextGenCredential$KeyAuthorizationOptions)this.instance).getOverrideDeviceAccessHours();
      }

      public Builder setAccessCodeRequiredByKey(boolean value) {
         this.copyOnWrite();
         ((NextGenCredential$KeyAuthorizationOptions)this.instance).setAccessCodeRequiredByKey(value);
         return this;
      }

      public Builder setOverrideDeviceAccessCodeRequired(boolean value) {
         this.copyOnWrite();
         ((NextGenCredential$KeyAuthorizationOptions)this.instance).setOverrideDeviceAccessCodeRequired(value);
         return this;
      }

      public Builder setOverrideDeviceAccessHours(boolean value) {
         this.copyOnWrite();
         ((NextGenCredential$KeyAuthorizationOptions)this.instance).setOverrideDeviceAccessHours(value);
         return this;
      }
   }
}
