/*
 * Maps the wire numbers of an authorization kind to enum constants and back, following the
 * protobuf-lite EnumLite contract. forNumber is the single lookup that valueOf, the value map and
 * the verifier all go through, so a new constant needs both a case in its switch and a matching
 * _VALUE field. A number missing from the switch yields null. UNRECOGNIZED is the constant held
 * when a parsed message carries such a number, and it has no usable number of its own.
 */
package com.brivono.fs.trframework;

public enum NextGenCredential$AuthorizationType
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>ReservedAuthorizationType = 0;</code>
     */
    ReservedAuthorizationType(0),
    /**
     * <code>SingleLock = 53;</code>
     */
    SingleLock(53),
    /**
     * <code>Systemwide = 54;</code>
     */
    Systemwide(54),
    /**
     * Its -1 is never handed out: getNumber throws for this constant instead of returning it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>ReservedAuthorizationType = 0;</code>
     */
    public static final int ReservedAuthorizationType_VALUE = 0;
    /**
     * <code>SingleLock = 53;</code>
     */
    public static final int SingleLock_VALUE = 53;
    /**
     * <code>Systemwide = 54;</code>
     */
    public static final int Systemwide_VALUE = 54;


    @Override
    public final int getNumber() {
        // Refusing here keeps -1 from being written out as if it were a real wire number.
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
    public static NextGenCredential$AuthorizationType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static NextGenCredential$AuthorizationType forNumber(int value) {
        // The known numbers are 0, 53 and 54 only, so forNumber(1) or forNumber(52) reaches the
        // default and returns null rather than UNRECOGNIZED.
        switch (value) {
            case 0:
                return ReservedAuthorizationType;
            case 53:
                return SingleLock;
            case 54:
                return Systemwide;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<NextGenCredential$AuthorizationType>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Forwards to forNumber, so the value map and the switch can never disagree about which
     * numbers exist.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<NextGenCredential$AuthorizationType>
            internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<NextGenCredential$AuthorizationType>() {
                @Override
                public NextGenCredential$AuthorizationType findValueByNumber(int number) {
                    return NextGenCredential$AuthorizationType.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return AuthorizationTypeVerifier.INSTANCE;
    }

    public static final class AuthorizationTypeVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new AuthorizationTypeVerifier();

        private AuthorizationTypeVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            // True exactly for 0, 53 and 54; for example 55 gives null from forNumber and so is
            // out of range.
            return NextGenCredential$AuthorizationType.forNumber(number) != null;
        }
    };

    /**
     * Holds the wire number passed to each constant's constructor, which getNumber returns for
     * every constant except UNRECOGNIZED.
     */
    private final int value;

    private NextGenCredential$AuthorizationType(int value) {
        this.value = value;
    }
}
