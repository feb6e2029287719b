/*
 * An environment public key update credential with the server's signature over it
 * (protobuf-lite message): credential (field 1) and signature (field 2, raw bytes). Stored as
 * credential type 7 and sent in UpdateEnvironmentPublicKeyCommandInEccMode.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature extends
        GeneratedMessageLite<NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature, NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature.Builder> {
    private NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature() {
        signature_ = ByteString.EMPTY;
    }

    public static final int CREDENTIAL_FIELD_NUMBER = 1;
    private NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential credential_;

    public boolean hasCredential() {
        return credential_ != null;
    }

    public NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential getCredential() {
        return credential_ == null ? NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential.getDefaultInstance() : credential_;
    }

    private void setCredential(NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential value) {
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

    public static NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasCredential() {
            return instance.hasCredential();
        }

        public NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential getCredential() {
            return instance.getCredential();
        }

        public Builder setCredential(NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential value) {
            copyOnWrite();
            instance.setCredential(value);
            return this;
        }

        public Builder setCredential(NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential.Builder builderForValue) {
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
                return new NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature();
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
                Parser<NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature> parser = PARSER;
                if (parser == null) {
                    synchronized (NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature.class) {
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

    private static final NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature DEFAULT_INSTANCE;

    static {
        NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature defaultInstance = new NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature.class, defaultInstance);
    }

    public static NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature> PARSER;

    public static Parser<NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
