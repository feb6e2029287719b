/*
 * Maps the numeric error codes of a protocol buffer enum to named constants and back. Each
 * constant stores its wire number when it is constructed, and getNumber returns it. forNumber
 * turns a number back into a constant, or into null. The value map and the range checker both
 * delegate to forNumber, so the set of numbers it recognizes is the only definition of which codes
 * count as valid. UNRECOGNIZED has no usable number.
 */
package com.brivono.fs.trframework;

public enum NextGenProtocol$DirectKeyModuleError implements com.google.protobuf.Internal.EnumLite {
    /**
     * Numbers are sparse: NoError is 0 and the error codes run in blocks 38–47, 65–76, 106–108,
     * 112–122 and 125–131. The numbers 123, 124 and 130 are unused, so a code can never be derived
     * from ordinal().
     */
    NoError(0),
    BadCredential(38),
    KeyExpired(39),
    NotEnoughData(40),
    CommandDenied(41),
    UnknownCredentialType(42),
    InvalidOperationMode(43),
    BadCommand(44),
    InvalidExpirationCode(45),
    RemoteCommandExpired(46),
    RemoteCommandOld(47),
    BadCredentialLockOut(65),
    BadKeyIdentityCredential(66),
    BadKeyConfigurationCredential(67),
    NotKeyboxOwner(68),
    InvalidResponseChallenge(69),
    CopyProtectionViolation(70),
    NoPublicInfoArea(71),
    ClockNotAdjusted(72),
    KeyInLockout(73),
    CryptoKeyAlreadyRolled(74),
    BadTVACredential(75),
    BadSignature(76),
    InvalidMemoryAddress(106),
    InvalidReadWritePermission(107),
    MemoryFailed(108),
    OneTimeAccess(112),
    IncorrectPIN(113),
    IncorrectDeviceCode(114),
    IncorrectProgrammingCode(115),
    BadCodeLockout(116),
    ObtainKeyLockout(117),
    KeyIsNotUpdated(118),
    IncorrectAccessCode(119),
    IncorrectPermission(120),
    IncorrectSerialOrSystem(121),
    AccessHourRestriction(122),
    InvalidUpdateCode(125),
    EmptyLog(126),
    InvalidTime(127),
    LowBattery(128),
    SecondaryOpenFailed(129),
    UnknownRemoteCommand(131),
    /**
     * forNumber never returns UNRECOGNIZED, not even for -1, and getNumber throws instead of
     * exposing its -1.
     */
    UNRECOGNIZED(-1),;

    /**
     * Each _VALUE constant must equal the number passed to the matching enum constant's
     * constructor. Because they are compile-time ints, they can serve as case labels in switch
     * statements over raw numbers.
     */
    public static final int AccessHourRestriction_VALUE = 122;
    public static final int BadCodeLockout_VALUE = 116;
    public static final int BadCommand_VALUE = 44;
    public static final int BadCredentialLockOut_VALUE = 65;
    public static final int BadCredential_VALUE = 38;
    public static final int BadKeyConfigurationCredential_VALUE = 67;
    public static final int BadKeyIdentityCredential_VALUE = 66;
    public static final int BadSignature_VALUE = 76;
    public static final int BadTVACredential_VALUE = 75;
    public static final int ClockNotAdjusted_VALUE = 72;
    public static final int CommandDenied_VALUE = 41;
    public static final int CopyProtectionViolation_VALUE = 70;
    public static final int CryptoKeyAlreadyRolled_VALUE = 74;
    public static final int EmptyLog_VALUE = 126;
    public static final int IncorrectAccessCode_VALUE = 119;
    public static final int IncorrectDeviceCode_VALUE = 114;
    public static final int IncorrectPIN_VALUE = 113;
    public static final int IncorrectPermission_VALUE = 120;
    public static final int IncorrectProgrammingCode_VALUE = 115;
    public static final int IncorrectSerialOrSystem_VALUE = 121;
    public static final int InvalidExpirationCode_VALUE = 45;
    public static final int InvalidMemoryAddress_VALUE = 106;
    public static final int InvalidOperationMode_VALUE = 43;
    public static final int InvalidReadWritePermission_VALUE = 107;
    public static final int InvalidResponseChallenge_VALUE = 69;
    public static final int InvalidTime_VALUE = 127;
    public static final int InvalidUpdateCode_VALUE = 125;
    public static final int KeyExpired_VALUE = 39;
    public static final int KeyInLockout_VALUE = 73;
    public static final int KeyIsNotUpdated_VALUE = 118;
    public static final int LowBattery_VALUE = 128;
    public static final int MemoryFailed_VALUE = 108;
    public static final int NoError_VALUE = 0;
    public static final int NoPublicInfoArea_VALUE = 71;
    public static final int NotEnoughData_VALUE = 40;
    public static final int NotKeyboxOwner_VALUE = 68;
    public static final int ObtainKeyLockout_VALUE = 117;
    public static final int OneTimeAccess_VALUE = 112;
    public static final int RemoteCommandExpired_VALUE = 46;
    public static final int RemoteCommandOld_VALUE = 47;
    public static final int SecondaryOpenFailed_VALUE = 129;
    public static final int UnknownCredentialType_VALUE = 42;
    public static final int UnknownRemoteCommand_VALUE = 131;

    /**
     * This map is returned by internalGetValueMap and keeps no state of its own. It gives exactly
     * forNumber's result, including null for unknown numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<NextGenProtocol$DirectKeyModuleError> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<NextGenProtocol$DirectKeyModuleError>() {
                @Override
                public NextGenProtocol$DirectKeyModuleError findValueByNumber(int i) {
                    return NextGenProtocol$DirectKeyModuleError.forNumber(i);
                }
            };

    /**
     * The number is fixed per constant at construction, and getNumber never returns it for
     * UNRECOGNIZED.
     */
    private final int number;

    private NextGenProtocol$DirectKeyModuleError(int i) {
        this.number = i;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // Example: BadSignature.getNumber() returns 76, while UNRECOGNIZED.getNumber() throws
        // IllegalArgumentException. Callers that may hold UNRECOGNIZED must check for it before
        // asking for its number.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * This is a plain synonym for forNumber. It takes an int, unlike the enum's built-in
     * valueOf(String).
     */
    @Deprecated
    public static NextGenProtocol$DirectKeyModuleError valueOf(int i) {
        return forNumber(i);
    }

    // Returns null for numbers that have no matching value.
    public static NextGenProtocol$DirectKeyModuleError forNumber(int i) {
        // The checks run in a fixed order: a few single values first, then the test for 125, then
        // nested switches for each block of codes. The order never changes the result, because
        // each number matches at most one branch.
        if (i == 0) {
            return NoError;
        }
        if (i == 131) {
            return UnknownRemoteCommand;
        }
        if (i == 129) {
            return SecondaryOpenFailed;
        }
        // 130 falls in the gap between SecondaryOpenFailed and UnknownRemoteCommand, so it is
        // rejected here with null.
        if (i == 130) {
            return null;
        }
        if (i == 121) {
            return IncorrectSerialOrSystem;
        }
        if (i == 122) {
            return AccessHourRestriction;
        }
        // Every number except 125 enters the switch chain, and 125 takes the else branch at the
        // end. Example: forNumber(125) passes the checks for 0, 131, 129, 130, 121 and 122, fails
        // this test and returns InvalidUpdateCode.
        if (i != 125) {
            switch (i) {
                case 38:
                    return BadCredential;
                case 39:
                    return KeyExpired;
                case 40:
                    return NotEnoughData;
                case 41:
                    return CommandDenied;
                case 42:
                    return UnknownCredentialType;
                case 43:
                    return InvalidOperationMode;
                case 44:
                    return BadCommand;
                case 45:
                    return InvalidExpirationCode;
                case 46:
                    return RemoteCommandExpired;
                case 47:
                    return RemoteCommandOld;
                // Each default hands the number on to the next block's switch. A number is
                // therefore tried against 38–47, then 65–76, 106–108, 112–120 and finally 126–128.
                default:
                    switch (i) {
                        case 65:
                            return BadCredentialLockOut;
                        case 66:
                            return BadKeyIdentityCredential;
                        case 67:
                            return BadKeyConfigurationCredential;
                        case 68:
                            return NotKeyboxOwner;
                        case 69:
                            return InvalidResponseChallenge;
                        case 70:
                            return CopyProtectionViolation;
                        case 71:
                            return NoPublicInfoArea;
                        case 72:
                            return ClockNotAdjusted;
                        case 73:
                            return KeyInLockout;
                        case 74:
                            return CryptoKeyAlreadyRolled;
                        case 75:
                            return BadTVACredential;
                        case 76:
                            return BadSignature;
                        default:
                            switch (i) {
                                case 106:
                                    return InvalidMemoryAddress;
                                case 107:
                                    return InvalidReadWritePermission;
                                case 108:
                                    return MemoryFailed;
                                default:
                                    switch (i) {
                                        case 112:
                                            return OneTimeAccess;
                                        case 113:
                                            return IncorrectPIN;
                                        case 114:
                                            return IncorrectDeviceCode;
                                        case 115:
                                            return IncorrectProgrammingCode;
                                        case 116:
                                            return BadCodeLockout;
                                        case 117:
                                            return ObtainKeyLockout;
                                        case 118:
                                            return KeyIsNotUpdated;
                                        case 119:
                                            return IncorrectAccessCode;
                                        case 120:
                                            return IncorrectPermission;
                                        default:
                                            switch (i) {
                                                case 126:
                                                    return EmptyLog;
                                                case 127:
                                                    return InvalidTime;
                                                case 128:
                                                    return LowBattery;
                                                // Any number still unmatched ends here, for example
                                                // 1, 100, 124 or -1. If a constant is added above
                                                // without a case in this method, forNumber, the
                                                // value map and the range checker all reject it.
                                                default:
                                                    return null;
                                            }
                                    }
                            }
                    }
            }
        } else {
            return InvalidUpdateCode;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<NextGenProtocol$DirectKeyModuleError> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Checks raw numbers for the protobuf runtime without creating enum values. One shared
     * instance is exposed through internalGetVerifier.
     */
    public static final class DirectKeyModuleErrorRangeChecker implements com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new DirectKeyModuleErrorRangeChecker();

        private DirectKeyModuleErrorRangeChecker() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int i) {
            // Example: isInRange(0) is true because NoError counts as recognized, while
            // isInRange(130) and isInRange(-1) are false.
            return NextGenProtocol$DirectKeyModuleError.forNumber(i) != null;
        }
    }

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
        return DirectKeyModuleErrorRangeChecker.INSTANCE;
    }
}
