/*
 * Lists the protocol's message type numbers and converts each constant to and from its numeric
 * wire value. forNumber is the only number-to-constant lookup: valueOf, the internal value map and
 * the verifier all call it, so a number counts as known exactly when the switch has a case for it.
 * getNumber does the reverse and refuses UNRECOGNIZED, which has no case in that switch. The
 * listed numbers are 0, 128 to 137 and 144 to 151, and each command is followed by its response at
 * the next number.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.Internal;

/**
 * Implementing Internal.EnumLite lets protobuf message code read and write these constants through
 * getNumber alone.
 */
public enum NextGenProtocol$TypeMsg
        implements Internal.EnumLite {
    /**
     * <code>ReservedTypeMsg = 0;</code>
     */
    ReservedTypeMsg(0),
    /**
     * <code>ConnectCommandInEccModeTypeMsg = 128;</code>
     */
    ConnectCommandInEccModeTypeMsg(128),
    /**
     * <code>ConnectResponseInEccModeTypeMsg = 129;</code>
     */
    ConnectResponseInEccModeTypeMsg(129),
    /**
     * <code>AuthorizeWithUserPinCodeCommandInEccModeTypeMsg = 130;</code>
     */
    AuthorizeWithUserPinCodeCommandInEccModeTypeMsg(130),
    /**
     * <code>AuthorizeWithUserPinCodeResponseInEccModeTypeMsg = 131;</code>
     */
    AuthorizeWithUserPinCodeResponseInEccModeTypeMsg(131),
    /**
     * <code>AuthorizeWithDeviceModuleCodeCommandInEccModeTypeMsg = 132;</code>
     */
    AuthorizeWithDeviceModuleCodeCommandInEccModeTypeMsg(132),
    /**
     * <code>AuthorizeWithDeviceModuleCodeResponseInEccModeTypeMsg = 133;</code>
     */
    AuthorizeWithDeviceModuleCodeResponseInEccModeTypeMsg(133),
    /**
     * <code>UpdateEnvironmentPublicKeyCommandInEccModeTypeMsg = 134;</code>
     */
    UpdateEnvironmentPublicKeyCommandInEccModeTypeMsg(134),
    /**
     * <code>UpdateEnvironmentPublicKeyResponseInEccModeTypeMsg = 135;</code>
     */
    UpdateEnvironmentPublicKeyResponseInEccModeTypeMsg(135),
    /**
     * <code>ProcessLegacyDeviceCommandTypeMsg = 136;</code>
     */
    ProcessLegacyDeviceCommandTypeMsg(136),
    /**
     * <code>ProcessLegacyDeviceResponseTypeMsg = 137;</code>
     */
    ProcessLegacyDeviceResponseTypeMsg(137),
    /**
     * <code>ReservedForFinalTester1Msg = 144;</code>
     */
    ReservedForFinalTester1Msg(144),
    /**
     * <code>ReservedForFinalTester2Msg = 145;</code>
     */
    ReservedForFinalTester2Msg(145),
    /**
     * <code>RequestDevicePublicInfoCommandTypeMsg = 146;</code>
     */
    RequestDevicePublicInfoCommandTypeMsg(146),
    /**
     * <code>RequestDevicePublicInfoResponseTypeMsg = 147;</code>
     */
    RequestDevicePublicInfoResponseTypeMsg(147),
    /**
     * <code>ProvisionDeviceWithNewPayloadCommandTypeMsg = 148;</code>
     */
    ProvisionDeviceWithNewPayloadCommandTypeMsg(148),
    /**
     * <code>ProvisionDeviceWithNewPayloadResponseTypeMsg = 149;</code>
     */
    ProvisionDeviceWithNewPayloadResponseTypeMsg(149),
    /**
     * <code>AuthenticateDeviceInBaseModeCommandTypeMsg = 150;</code>
     */
    AuthenticateDeviceInBaseModeCommandTypeMsg(150),
    /**
     * <code>AuthenticateDeviceInBaseModeResponseTypeMsg = 151;</code>
     */
    AuthenticateDeviceInBaseModeResponseTypeMsg(151),
    /**
     * Stands for a number with no listed constant. It holds -1, has no case in forNumber, and
     * getNumber throws for it, so it can never be turned back into a wire number.
     */
    UNRECOGNIZED(-1),
    /**
     * This lone semicolon closes the constant list so that the numeric constants, lookups and
     * value field can follow it.
     */
    ;

    /**
     * <code>ReservedTypeMsg = 0;</code>
     */
    public static final int ReservedTypeMsg_VALUE = 0;
    /**
     * <code>ConnectCommandInEccModeTypeMsg = 128;</code>
     */
    public static final int ConnectCommandInEccModeTypeMsg_VALUE = 128;
    /**
     * <code>ConnectResponseInEccModeTypeMsg = 129;</code>
     */
    public static final int ConnectResponseInEccModeTypeMsg_VALUE = 129;
    /**
     * <code>AuthorizeWithUserPinCodeCommandInEccModeTypeMsg = 130;</code>
     */
    public static final int AuthorizeWithUserPinCodeCommandInEccModeTypeMsg_VALUE = 130;
    /**
     * <code>AuthorizeWithUserPinCodeResponseInEccModeTypeMsg = 131;</code>
     */
    public static final int AuthorizeWithUserPinCodeResponseInEccModeTypeMsg_VALUE = 131;
    /**
     * <code>AuthorizeWithDeviceModuleCodeCommandInEccModeTypeMsg = 132;</code>
     */
    public static final int AuthorizeWithDeviceModuleCodeCommandInEccModeTypeMsg_VALUE = 132;
    /**
     * <code>AuthorizeWithDeviceModuleCodeResponseInEccModeTypeMsg = 133;</code>
     */
    public static final int AuthorizeWithDeviceModuleCodeResponseInEccModeTypeMsg_VALUE = 133;
    /**
     * <code>UpdateEnvironmentPublicKeyCommandInEccModeTypeMsg = 134;</code>
     */
    public static final int UpdateEnvironmentPublicKeyCommandInEccModeTypeMsg_VALUE = 134;
    /**
     * <code>UpdateEnvironmentPublicKeyResponseInEccModeTypeMsg = 135;</code>
     */
    public static final int UpdateEnvironmentPublicKeyResponseInEccModeTypeMsg_VALUE = 135;
    /**
     * <code>ProcessLegacyDeviceCommandTypeMsg = 136;</code>
     */
    public static final int ProcessLegacyDeviceCommandTypeMsg_VALUE = 136;
    /**
     * <code>ProcessLegacyDeviceResponseTypeMsg = 137;</code>
     */
    public static final int ProcessLegacyDeviceResponseTypeMsg_VALUE = 137;
    /**
     * <code>ReservedForFinalTester1Msg = 144;</code>
     */
    public static final int ReservedForFinalTester1Msg_VALUE = 144;
    /**
     * <code>ReservedForFinalTester2Msg = 145;</code>
     */
    public static final int ReservedForFinalTester2Msg_VALUE = 145;
    /**
     * <code>RequestDevicePublicInfoCommandTypeMsg = 146;</code>
     */
    public static final int RequestDevicePublicInfoCommandTypeMsg_VALUE = 146;
    /**
     * <code>RequestDevicePublicInfoResponseTypeMsg = 147;</code>
     */
    public static final int RequestDevicePublicInfoResponseTypeMsg_VALUE = 147;
    /**
     * <code>ProvisionDeviceWithNewPayloadCommandTypeMsg = 148;</code>
     */
    public static final int ProvisionDeviceWithNewPayloadCommandTypeMsg_VALUE = 148;
    /**
     * <code>ProvisionDeviceWithNewPayloadResponseTypeMsg = 149;</code>
     */
    public static final int ProvisionDeviceWithNewPayloadResponseTypeMsg_VALUE = 149;
    /**
     * <code>AuthenticateDeviceInBaseModeCommandTypeMsg = 150;</code>
     */
    public static final int AuthenticateDeviceInBaseModeCommandTypeMsg_VALUE = 150;
    /**
     * <code>AuthenticateDeviceInBaseModeResponseTypeMsg = 151;</code>
     */
    public static final int AuthenticateDeviceInBaseModeResponseTypeMsg_VALUE = 151;


    /**
     * Returns the wire number fixed at construction; for example,
     * RequestDevicePublicInfoCommandTypeMsg gives 146.
     */
    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds -1, which is not a real wire value, so the method throws instead of
        // returning it.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     */
    @Deprecated
    public static NextGenProtocol$TypeMsg valueOf(int value) {
        // Gives exactly what forNumber gives, including null for unlisted numbers, so replacing a
        // call to it with forNumber changes nothing.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     */
    public static NextGenProtocol$TypeMsg forNumber(int value) {
        // The listed numbers have gaps, so 1 to 127, 138 to 143, anything above 151 and all
        // negatives fall through to the default. For example, forNumber(137) is
        // ProcessLegacyDeviceResponseTypeMsg, while forNumber(138) is null.
        switch (value) {
            case 0: return ReservedTypeMsg;
            case 128: return ConnectCommandInEccModeTypeMsg;
            case 129: return ConnectResponseInEccModeTypeMsg;
            case 130: return AuthorizeWithUserPinCodeCommandInEccModeTypeMsg;
            case 131: return AuthorizeWithUserPinCodeResponseInEccModeTypeMsg;
            case 132: return AuthorizeWithDeviceModuleCodeCommandInEccModeTypeMsg;
            case 133: return AuthorizeWithDeviceModuleCodeResponseInEccModeTypeMsg;
            case 134: return UpdateEnvironmentPublicKeyCommandInEccModeTypeMsg;
            case 135: return UpdateEnvironmentPublicKeyResponseInEccModeTypeMsg;
            case 136: return ProcessLegacyDeviceCommandTypeMsg;
            case 137: return ProcessLegacyDeviceResponseTypeMsg;
            case 144: return ReservedForFinalTester1Msg;
            case 145: return ReservedForFinalTester2Msg;
            case 146: return RequestDevicePublicInfoCommandTypeMsg;
            case 147: return RequestDevicePublicInfoResponseTypeMsg;
            case 148: return ProvisionDeviceWithNewPayloadCommandTypeMsg;
            case 149: return ProvisionDeviceWithNewPayloadResponseTypeMsg;
            case 150: return AuthenticateDeviceInBaseModeCommandTypeMsg;
            case 151: return AuthenticateDeviceInBaseModeResponseTypeMsg;
            // Unknown numbers, including -1, give null rather than UNRECOGNIZED, so every caller
            // must check for null.
            default: return null;
        }
    }

    /**
     * Gives protobuf runtime code the shared number-to-constant map, so it can turn wire numbers
     * into constants.
     */
    public static Internal.EnumLiteMap<NextGenProtocol$TypeMsg>
            internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Built once when the enum loads and holds no state of its own. Every lookup goes to
     * forNumber, so it returns null for unknown numbers in the same way.
     */
    private static final Internal.EnumLiteMap<
            NextGenProtocol$TypeMsg> internalValueMap =
            new Internal.EnumLiteMap<
                    NextGenProtocol$TypeMsg>() {
                @Override
                public NextGenProtocol$TypeMsg findValueByNumber(int number) {
                    // Delegating here keeps a single switch as the one source of which numbers are
                    // valid.
                    return NextGenProtocol$TypeMsg.forNumber(number);
                }
            };

    /**
     * Returns the shared verifier, which answers whether a number is listed without handing out a
     * constant.
     */
    public static Internal.EnumVerifier internalGetVerifier() {
        return TypeMsgVerifier.INSTANCE;
    }

    /**
     * With a private constructor, INSTANCE is the only verifier that exists, and it is created
     * when this class is loaded.
     */
    public static final class TypeMsgVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new TypeMsgVerifier();

        private TypeMsgVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            // True for exactly the numbers forNumber maps. For example, 147 gives true and 140
            // gives false, and -1 gives false even though UNRECOGNIZED uses it.
            return NextGenProtocol$TypeMsg.forNumber(number) != null;
        }
    };

    /**
     * The wire number stored for each constant; it is -1 only for UNRECOGNIZED.
     */
    private final int value;

    /**
     * Runs once per constant when the enum loads, and nothing checks the number. The constant
     * list, the _VALUE fields and the forNumber cases repeat the same numbers, so they must be
     * changed together to keep getNumber and forNumber inverse to each other.
     */
    private NextGenProtocol$TypeMsg(int value) {
        this.value = value;
    }
}
