package com.brivono.fs.trframework;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NextGenProtocol$ProcessLegacyDeviceCommandInEccMode extends GeneratedMessageLite<NextGenProtocol$ProcessLegacyDeviceCommandInEccMode, NextGenProtocol$ProcessLegacyDeviceCommandInEccMode.Builder> implements NextGenProtocol$ProcessLegacyDeviceCommandInEccModeOrBuilder {
    private static final NextGenProtocol$ProcessLegacyDeviceCommandInEccMode DEFAULT_INSTANCE;
    public static final int LEGACYCOMMAND_FIELD_NUMBER = 1;
    private static volatile Parser<NextGenProtocol$ProcessLegacyDeviceCommandInEccMode> PARSER;
    private com.google.protobuf.ByteString legacyCommand_ = com.google.protobuf.ByteString.EMPTY;

    private NextGenProtocol$ProcessLegacyDeviceCommandInEccMode() {
    }

    @Override // com.brivono.fs.trframework.NextGenProtocol$ProcessLegacyDeviceCommandInEccModeOrBuilder
    public com.google.protobuf.ByteString getLegacyCommand() {
        return this.legacyCommand_;
    }

    private void setLegacyCommand(com.google.protobuf.ByteString value) {
        value.getClass();
        this.legacyCommand_ = value;
    }

    private void clearLegacyCommand() {
        this.legacyCommand_ = getDefaultInstance().getLegacyCommand();
    }

    public static NextGenProtocol$ProcessLegacyDeviceCommandInEccMode parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenProtocol$ProcessLegacyDeviceCommandInEccMode parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenProtocol$ProcessLegacyDeviceCommandInEccMode parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenProtocol$ProcessLegacyDeviceCommandInEccMode parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenProtocol$ProcessLegacyDeviceCommandInEccMode parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenProtocol$ProcessLegacyDeviceCommandInEccMode parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenProtocol$ProcessLegacyDeviceCommandInEccMode parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NextGenProtocol$ProcessLegacyDeviceCommandInEccMode parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NextGenProtocol$ProcessLegacyDeviceCommandInEccMode parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NextGenProtocol$ProcessLegacyDeviceCommandInEccMode parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NextGenProtocol$ProcessLegacyDeviceCommandInEccMode parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NextGenProtocol$ProcessLegacyDeviceCommandInEccMode parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NextGenProtocol$ProcessLegacyDeviceCommandInEccMode prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NextGenProtocol$ProcessLegacyDeviceCommandInEccMode, Builder> implements NextGenProtocol$ProcessLegacyDeviceCommandInEccModeOrBuilder {
        private Builder() {
            super(NextGenProtocol$ProcessLegacyDeviceCommandInEccMode.DEFAULT_INSTANCE);
        }

        @Override // com.brivono.fs.trframework.NextGenProtocol$ProcessLegacyDeviceCommandInEccModeOrBuilder
        public com.google.protobuf.ByteString getLegacyCommand() {
            return ((NextGenProtocol$ProcessLegacyDeviceCommandInEccMode) this.instance).getLegacyCommand();
        }

        public Builder setLegacyCommand(com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((NextGenProtocol$ProcessLegacyDeviceCommandInEccMode) this.instance).setLegacyCommand(value);
            return this;
        }

        public Builder clearLegacyCommand() {
            copyOnWrite();
            ((NextGenProtocol$ProcessLegacyDeviceCommandInEccMode) this.instance).clearLegacyCommand();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NextGenProtocol$ProcessLegacyDeviceCommandInEccMode();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n", new Object[]{"legacyCommand_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NextGenProtocol$ProcessLegacyDeviceCommandInEccMode> parser = PARSER;
                if (parser == null) {
                    synchronized (NextGenProtocol$ProcessLegacyDeviceCommandInEccMode.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        NextGenProtocol$ProcessLegacyDeviceCommandInEccMode nextGenProtocol$ProcessLegacyDeviceCommandInEccMode = new NextGenProtocol$ProcessLegacyDeviceCommandInEccMode();
        DEFAULT_INSTANCE = nextGenProtocol$ProcessLegacyDeviceCommandInEccMode;
        GeneratedMessageLite.registerDefaultInstance(NextGenProtocol$ProcessLegacyDeviceCommandInEccMode.class, nextGenProtocol$ProcessLegacyDeviceCommandInEccMode);
    }

    public static NextGenProtocol$ProcessLegacyDeviceCommandInEccMode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NextGenProtocol$ProcessLegacyDeviceCommandInEccMode> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
