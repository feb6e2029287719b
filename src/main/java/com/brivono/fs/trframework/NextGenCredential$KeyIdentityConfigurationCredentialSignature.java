/*
 * The server's signature over a key's identity and configuration credentials (protobuf-lite
 * message): signature (field 1, raw bytes). Stored as credential type 3.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class NextGenCredential$KeyIdentityConfigurationCredentialSignature extends
        GeneratedMessageLite<NextGenCredential$KeyIdentityConfigurationCredentialSignature, NextGenCredential$KeyIdentityConfigurationCredentialSignature.Builder> {
    private NextGenCredential$KeyIdentityConfigurationCredentialSignature() {
        signature_ = ByteString.EMPTY;
    }

    public static final int SIGNATURE_FIELD_NUMBER = 1;
    private ByteString signature_;

    public ByteString getSignature() {
        return signature_;
    }

    private void setSignature(ByteString value) {
        value.getClass();
        signature_ = value;
    }

    public static NextGenCredential$KeyIdentityConfigurationCredentialSignature parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenCredential$KeyIdentityConfigurationCredentialSignature parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NextGenCredential$KeyIdentityConfigurationCredentialSignature prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<NextGenCredential$KeyIdentityConfigurationCredentialSignature, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public ByteString getSignature() {
            return instance.getSignature();
        }

        public Builder setSignature(ByteString value) {
            copyOnWrite();
            instance.setSignature(value);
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
                return new NextGenCredential$KeyIdentityConfigurationCredentialSignature();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, new Object[] {"signature_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<NextGenCredential$KeyIdentityConfigurationCredentialSignature> parser = PARSER;
                if (parser == null) {
                    synchronized (NextGenCredential$KeyIdentityConfigurationCredentialSignature.class) {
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

    private static final NextGenCredential$KeyIdentityConfigurationCredentialSignature DEFAULT_INSTANCE;

    static {
        NextGenCredential$KeyIdentityConfigurationCredentialSignature defaultInstance = new NextGenCredential$KeyIdentityConfigurationCredentialSignature();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NextGenCredential$KeyIdentityConfigurationCredentialSignature.class, defaultInstance);
    }

    public static NextGenCredential$KeyIdentityConfigurationCredentialSignature getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NextGenCredential$KeyIdentityConfigurationCredentialSignature> PARSER;

    public static Parser<NextGenCredential$KeyIdentityConfigurationCredentialSignature> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
