/*
 * Maps the wire numbers of a credential kind to enum constants and back under the protobuf-lite
 * EnumLite contract. The known numbers run without gaps from 0 to 8, and each constant's number is
 * stored in its value field. forNumber is the one lookup behind the deprecated valueOf, the
 * internal value map and the range verifier, so the switch, the constants and the _VALUE fields
 * must change together. Callers get null for a number outside the switch. A message that keeps
 * such a number reports it as UNRECOGNIZED.
 */
package com.brivono.fs.trframework;

public enum NextGenCredential$CredentialType
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>ReservedCredentialType = 0;</code>
     */
    ReservedCredentialType(0),
    /**
     * <code>KeyIdentity = 1;</code>
     */
    KeyIdentity(1),
    /**
     * <code>KeyConfiguration = 2;</code>
     */
    KeyConfiguration(2),
    /**
     * <code>KeyIdentityConfigurationSignature = 3;</code>
     */
    KeyIdentityConfigurationSignature(3),
    /**
     * <code>KeyAuthorization = 4;</code>
     */
    KeyAuthorization(4),
    /**
     * <code>KeyAuthorizationWithSignature = 5;</code>
     */
    KeyAuthorizationWithSignature(5),
    /**
     * <code>KeyEnvironmentPublicKeyUpdate = 6;</code>
     */
    KeyEnvironmentPublicKeyUpdate(6),
    /**
     * <code>KeyEnvironmentPublicKeyUpdateWithSignature = 7;</code>
     */
    KeyEnvironmentPublicKeyUpdateWithSignature(7),
    /**
     * <code>RemoteMCSDevicePayload = 8;</code>
     */
    RemoteMCSDevicePayload(8),
    /**
     * Stands for any number outside 0..8; its -1 is never exposed, because getNumber throws for
     * this constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>ReservedCredentialType = 0;</code>
     */
    public static final int ReservedCredentialType_VALUE = 0;
    /**
     * <code>KeyIdentity = 1;</code>
     */
    public static final int KeyIdentity_VALUE = 1;
    /**
     * <code>KeyConfiguration = 2;</code>
     */
    public static final int KeyConfiguration_VALUE = 2;
    /**
     * <code>KeyIdentityConfigurationSignature = 3;</code>
     */
    public static final int KeyIdentityConfigurationSignature_VALUE = 3;
    /**
     * <code>KeyAuthorization = 4;</code>
     */
    public static final int KeyAuthorization_VALUE = 4;
    /**
     * <code>KeyAuthorizationWithSignature = 5;</code>
     */
    public static final int KeyAuthorizationWithSignature_VALUE = 5;
    /**
     * <code>KeyEnvironmentPublicKeyUpdate = 6;</code>
     */
    public static final int KeyEnvironmentPublicKeyUpdate_VALUE = 6;
    /**
     * <code>KeyEnvironmentPublicKeyUpdateWithSignature = 7;</code>
     */
    public static final int KeyEnvironmentPublicKeyUpdateWithSignature_VALUE = 7;
    /**
     * <code>RemoteMCSDevicePayload = 8;</code>
     */
    public static final int RemoteMCSDevicePayload_VALUE = 8;


    @Override
    public final int getNumber() {
        // Throwing here means a caller that serializes an UNRECOGNIZED value fails at once instead
        // of writing -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static NextGenCredential$CredentialType valueOf(int value) {
        // Kept only as an alias with identical behaviour, including a null result for unknown
        // numbers.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static NextGenCredential$CredentialType forNumber(int value) {
        // Every number from 0 to 8 has a case, so forNumber(5) returns
        // KeyAuthorizationWithSignature, while forNumber(9) or forNumber(-1) reaches the default
        // and returns null. Note that -1, UNRECOGNIZED's own value, does not map back to it.
        switch (value) {
            case 0:
                return ReservedCredentialType;
            case 1:
                return KeyIdentity;
            case 2:
                return KeyConfiguration;
            case 3:
                return KeyIdentityConfigurationSignature;
            case 4:
                return KeyAuthorization;
            case 5:
                return KeyAuthorizationWithSignature;
            case 6:
                return KeyEnvironmentPublicKeyUpdate;
            case 7:
                return KeyEnvironmentPublicKeyUpdateWithSignature;
            case 8:
                return RemoteMCSDevicePayload;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<NextGenCredential$CredentialType>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Used by the protobuf runtime to turn a parsed number into a constant. It only delegates, so
     * adding a case to forNumber is enough to make a new number resolvable here.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<NextGenCredential$CredentialType>
            internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<NextGenCredential$CredentialType>() {
                @Override
                public NextGenCredential$CredentialType findValueByNumber(int number) {
                    return NextGenCredential$CredentialType.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return CredentialTypeVerifier.INSTANCE;
    }

    /**
     * A stateless singleton with a private constructor; INSTANCE is the only object, handed out by
     * internalGetVerifier.
     */
    public static final class CredentialTypeVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new CredentialTypeVerifier();

        private CredentialTypeVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            // In range means forNumber knows the number, so 0 through 8 pass and everything else
            // fails.
            return NextGenCredential$CredentialType.forNumber(number) != null;
        }
    };

    /**
     * Set once by the private constructor and returned unchanged by getNumber.
     */
    private final int value;

    private NextGenCredential$CredentialType(int value) {
        this.value = value;
    }
}
