/*
 * A key authorization credential with the server's signature over it (protobuf-lite message):
 * credential (field 1) and signature (field 2, raw bytes). Stored as credential type 5 and sent
 * to the lock in the ECC authorize commands.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class NextGenCredential$KeyAuthorizationCredentialWithSignature extends
        GeneratedMessageLite<NextGenCredential$KeyAuthorizationCredentialWithSignature, NextGenCredential$KeyAuthorizationCredentialWithSignature.Builder> {
    private NextGenCredential$KeyAuthorizationCredentialWithSignature() {
        signature_ = ByteString.EMPTY;
    }

    public static final int CREDENTIAL_FIELD_NUMBER = 1;
    private NextGenCredential$KeyAuthorizationCredential credential_;

    public boolean hasCredential() {
        return credential_ != null;
    }

    public NextGenCredential$KeyAuthorizationCredential getCredential() {
        return credential_ == null ? NextGenCredential$KeyAuthorizationCredential.getDefaultInstance() : credential_;
    }

    private void setCredential(NextGenCredential$KeyAuthorizationCredential value) {
        value.getClass();
        credential_ = value;
    }

    public static final int SIGNATURE_FIELD_NUMBER = 2;
    private ByteString signature_;

    public ByteString getSignature() {
        return signature_;
    }

    private void setSignature(ByteString value) {
        value.getClass();
        signature_ = value;
    }

    public static NextGenCredential$KeyAuthorizationCredentialWithSignature parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenCredential$KeyAuthorizationCredentialWithSignature parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NextGenCredential$KeyAuthorizationCredentialWithSignature prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<NextGenCredential$KeyAuthorizationCredentialWithSignature, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasCredential() {
            return instance.hasCredential();
        }

        public NextGenCredential$KeyAuthorizationCredential getCredential() {
            return instance.getCredential();
        }

        public Builder setCredential(NextGenCredential$KeyAuthorizationCredential value) {
            copyOnWrite();
            instance.setCredential(value);
            return this;
        }

        public Builder setCredential(NextGenCredential$KeyAuthorizationCredential.Builder builderForValue) {
            copyOnWrite();
            instance.setCredential(builderForValue.build());
            return this;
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
                return new NextGenCredential$KeyAuthorizationCredentialWithSignature();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, new Object[] {"credential_", "signature_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<NextGenCredential$KeyAuthorizationCredentialWithSignature> parser = PARSER;
                if (parser == null) {
                    synchronized (NextGenCredential$KeyAuthorizationCredentialWithSignature.class) {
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

    private static final NextGenCredential$KeyAuthorizationCredentialWithSignature DEFAULT_INSTANCE;

    static {
        NextGenCredential$KeyAuthorizationCredentialWithSignature defaultInstance = new NextGenCredential$KeyAuthorizationCredentialWithSignature();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NextGenCredential$KeyAuthorizationCredentialWithSignature.class, defaultInstance);
    }

    public static NextGenCredential$KeyAuthorizationCredentialWithSignature getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NextGenCredential$KeyAuthorizationCredentialWithSignature> PARSER;

    public static Parser<NextGenCredential$KeyAuthorizationCredentialWithSignature> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
