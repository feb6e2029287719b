/*
 * Response to ProcessLegacyDeviceCommandInEccMode (protobuf-lite message, type 137): the legacy
 * device's answer frame, legacyResponse (field 1, raw bytes), mirroring the command's
 * legacyCommand.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class NextGenProtocol$ProcessLegacyDeviceResponseInEccMode extends
        GeneratedMessageLite<NextGenProtocol$ProcessLegacyDeviceResponseInEccMode, NextGenProtocol$ProcessLegacyDeviceResponseInEccMode.Builder> {
    private NextGenProtocol$ProcessLegacyDeviceResponseInEccMode() {
        legacyResponse_ = ByteString.EMPTY;
    }

    public static final int LEGACYRESPONSE_FIELD_NUMBER = 1;
    private ByteString legacyResponse_;

    public ByteString getLegacyResponse() {
        return legacyResponse_;
    }

    private void setLegacyResponse(ByteString value) {
        value.getClass();
        legacyResponse_ = value;
    }

    public static NextGenProtocol$ProcessLegacyDeviceResponseInEccMode parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenProtocol$ProcessLegacyDeviceResponseInEccMode parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NextGenProtocol$ProcessLegacyDeviceResponseInEccMode prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<NextGenProtocol$ProcessLegacyDeviceResponseInEccMode, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public ByteString getLegacyResponse() {
            return instance.getLegacyResponse();
        }

        public Builder setLegacyResponse(ByteString value) {
            copyOnWrite();
            instance.setLegacyResponse(value);
            return this;
        }
    }

    // Lite runtime hook: creates instances, builders, the message info and the parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new NextGenProtocol$ProcessLegacyDeviceResponseInEccMode();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, new Object[] {"legacyResponse_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<NextGenProtocol$ProcessLegacyDeviceResponseInEccMode> parser = PARSER;
                if (parser == null) {
                    synchronized (NextGenProtocol$ProcessLegacyDeviceResponseInEccMode.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    private static final NextGenProtocol$ProcessLegacyDeviceResponseInEccMode DEFAULT_INSTANCE;

    static {
        NextGenProtocol$ProcessLegacyDeviceResponseInEccMode defaultInstance = new NextGenProtocol$ProcessLegacyDeviceResponseInEccMode();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NextGenProtocol$ProcessLegacyDeviceResponseInEccMode.class, defaultInstance);
    }

    public static NextGenProtocol$ProcessLegacyDeviceResponseInEccMode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NextGenProtocol$ProcessLegacyDeviceResponseInEccMode> PARSER;

    public static Parser<NextGenProtocol$ProcessLegacyDeviceResponseInEccMode> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
