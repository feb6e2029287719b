/*
 * Response to an authorize-with-device-module-code command in ECC mode (protobuf-lite message,
 * type 133). Like the PIN code response it has no fields: its arrival is the answer.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class NextGenProtocol$AuthorizeWithDeviceModuleCodeResponseInEccMode extends
        GeneratedMessageLite<NextGenProtocol$AuthorizeWithDeviceModuleCodeResponseInEccMode, NextGenProtocol$AuthorizeWithDeviceModuleCodeResponseInEccMode.Builder> {
    private NextGenProtocol$AuthorizeWithDeviceModuleCodeResponseInEccMode() {
    }

    public static NextGenProtocol$AuthorizeWithDeviceModuleCodeResponseInEccMode parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenProtocol$AuthorizeWithDeviceModuleCodeResponseInEccMode parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NextGenProtocol$AuthorizeWithDeviceModuleCodeResponseInEccMode prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<NextGenProtocol$AuthorizeWithDeviceModuleCodeResponseInEccMode, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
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
                return new NextGenProtocol$AuthorizeWithDeviceModuleCodeResponseInEccMode();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                String info = "\u0000\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, null);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<NextGenProtocol$AuthorizeWithDeviceModuleCodeResponseInEccMode> parser = PARSER;
                if (parser == null) {
                    synchronized (NextGenProtocol$AuthorizeWithDeviceModuleCodeResponseInEccMode.class) {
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

    private static final NextGenProtocol$AuthorizeWithDeviceModuleCodeResponseInEccMode DEFAULT_INSTANCE;

    static {
        NextGenProtocol$AuthorizeWithDeviceModuleCodeResponseInEccMode defaultInstance = new NextGenProtocol$AuthorizeWithDeviceModuleCodeResponseInEccMode();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NextGenProtocol$AuthorizeWithDeviceModuleCodeResponseInEccMode.class, defaultInstance);
    }

    public static NextGenProtocol$AuthorizeWithDeviceModuleCodeResponseInEccMode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NextGenProtocol$AuthorizeWithDeviceModuleCodeResponseInEccMode> PARSER;

    public static Parser<NextGenProtocol$AuthorizeWithDeviceModuleCodeResponseInEccMode> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
