/*
 * Response to provisioning a device with a new payload (protobuf-lite message, type 149). No
 * caller reads a field of it: its arrival is the answer.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class NextGenProtocol$ProvisionDeviceWithNewPayloadResponse extends
        GeneratedMessageLite<NextGenProtocol$ProvisionDeviceWithNewPayloadResponse, NextGenProtocol$ProvisionDeviceWithNewPayloadResponse.Builder> {
    private NextGenProtocol$ProvisionDeviceWithNewPayloadResponse() {
    }

    public static NextGenProtocol$ProvisionDeviceWithNewPayloadResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenProtocol$ProvisionDeviceWithNewPayloadResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NextGenProtocol$ProvisionDeviceWithNewPayloadResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<NextGenProtocol$ProvisionDeviceWithNewPayloadResponse, Builder> {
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
                return new NextGenProtocol$ProvisionDeviceWithNewPayloadResponse();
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
                Parser<NextGenProtocol$ProvisionDeviceWithNewPayloadResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (NextGenProtocol$ProvisionDeviceWithNewPayloadResponse.class) {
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

    private static final NextGenProtocol$ProvisionDeviceWithNewPayloadResponse DEFAULT_INSTANCE;

    static {
        NextGenProtocol$ProvisionDeviceWithNewPayloadResponse defaultInstance = new NextGenProtocol$ProvisionDeviceWithNewPayloadResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NextGenProtocol$ProvisionDeviceWithNewPayloadResponse.class, defaultInstance);
    }

    public static NextGenProtocol$ProvisionDeviceWithNewPayloadResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NextGenProtocol$ProvisionDeviceWithNewPayloadResponse> PARSER;

    public static Parser<NextGenProtocol$ProvisionDeviceWithNewPayloadResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
