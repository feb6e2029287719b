/*
 * Defines a protocol buffer enum with three valid numbers, 0, 8 and 9, plus UNRECOGNIZED.
 * forNumber alone decides which numbers are valid, and the value map and the range checker both
 * call it. getNumber returns the number given to the constructor, except for UNRECOGNIZED, where
 * it throws IllegalArgumentException.
 */
package com.brivono.fs.trframework;

public enum NextGenProtocol$EccConnectMode implements com.google.protobuf.Internal.EnumLite {
    ReservedEccConnectMode(0),
    Key(8),
    Base(9),
    UNRECOGNIZED(-1),;

    public static final int Base_VALUE = 9;
    public static final int Key_VALUE = 8;
    public static final int ReservedEccConnectMode_VALUE = 0;

    private static final com.google.protobuf.Internal.EnumLiteMap<NextGenProtocol$EccConnectMode> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<NextGenProtocol$EccConnectMode>() {
                @Override
                public NextGenProtocol$EccConnectMode findValueByNumber(int i) {
                    return NextGenProtocol$EccConnectMode.forNumber(i);
                }
            };

    private final int number;

    private NextGenProtocol$EccConnectMode(int i) {
        this.number = i;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static NextGenProtocol$EccConnectMode valueOf(int i) {
        return forNumber(i);
    }

    // Returns null for numbers that have no matching value.
    public static NextGenProtocol$EccConnectMode forNumber(int i) {
        // Example: forNumber(8) returns Key, and forNumber(9) reaches the final return of Base.
        // Any other number, including 1–7 and -1, returns null.
        if (i == 0) {
            return ReservedEccConnectMode;
        }
        if (i == 8) {
            return Key;
        }
        if (i != 9) {
            return null;
        }
        return Base;
    }

    public static com.google.protobuf.Internal.EnumLiteMap<NextGenProtocol$EccConnectMode> internalGetValueMap() {
        return internalValueMap;
    }

    public static final class EccConnectModeRangeChecker implements com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new EccConnectModeRangeChecker();

        private EccConnectModeRangeChecker() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int i) {
            // 0 counts as in range because it maps to ReservedEccConnectMode, so only numbers
            // other than 0, 8 and 9 fail this check.
            return NextGenProtocol$EccConnectMode.forNumber(i) != null;
        }
    }

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
        return EccConnectModeRangeChecker.INSTANCE;
    }
}
