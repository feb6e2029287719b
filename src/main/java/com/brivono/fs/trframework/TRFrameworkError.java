/*
 * Lists the public error codes the framework reports, each with a fixed integer. fromInt maps a
 * number back by checking values() in declaration order. It returns null when nothing matches, for
 * example fromInt(13) or fromInt(0).
 */
package com.brivono.fs.trframework;

public enum TRFrameworkError {
    TRFrameworkErrorApiNotInitialized(1),
    @Deprecated TRFrameworkErrorInvalidAuthCode(2),
    TRFrameworkErrorAlreadyAuthorized(3),
    TRFrameworkErrorSyncActive(4),
    @Deprecated TRFrameworkErrorDiscoveryActive(5),
    TRFrameworkErrorDeviceActive(6),
    TRFrameworkErrorOpenDeviceCardDataNotAccepted(7),
    TRFrameworkErrorDeviceCommunicationFailure(8),
    TRFrameworkErrorSyncFailure(9),
    TRFrameworkErrorHostCommandNotSupported(10),
    TRFrameworkErrorUserCancelled(11),
    TRFrameworkErrorDeviceCommandPending(12),
    TRFrameworkErrorPostFlashDiscoveryFailed(14),
    TRFrameworkErrorPostFlashVersionCheckFailed(15),
    @Deprecated TRFrameworkErrorCredentialSyncFailure(16),
    TRFrameworkErrorDeviceConnectionFailure(17),
    TRFrameworkErrorDeviceCredentialsNotFound(18),
    TRFrameworkErrorDiscoveryCancelled(19),
    TRFrameworkErrorBTLENotSupported(20),
    TRFrameworkErrorBTLEOff(21),
    TRFrameworkErrorBTLEDisconnected(22),
    TRFrameworkErrorTimeValidationFailed(23),
    TRFrameworkErrorInvalidParam(24),
    TRFrameworkErrorAuthorizationInvalidated(25),
    TRFrameworkErrorScanningTooFrequently(26),
    TRFrameworkErrorBadPin(27),
    TRFrameworkErrorLocationServicesDisabled(28),
    @Deprecated TRFrameworkErrorInsufficientLocationPermissions(29),
    /**
     * This constant has the same code, 29, as the deprecated constant above it. intVal() gives 29
     * for both, and fromInt(29) always returns TRFrameworkErrorInsufficientLocationPermissions
     * because that one is declared first.
     */
    TRFrameworkErrorInsufficientDiscoveryPermissions(29),
    @Deprecated TRFrameworkErrorCredentialsInvalidated(32),
    TRFrameworkErrorSerialNumberDisabled(33),
    TRFrameworkErrorInitFailureIncorrectPassword(34),
    TRFrameworkErrorIncorrectPinCode(35),
    TRFrameworkErrorPrivacyModeEnabled(36),
    TRFrameworkErrorBrokerLockout(37),
    TRFrameworkErrorBrokerMaintenanceRequired(38),
    TRFrameworkErrorServerTimeout(39),
    TRFrameworkErrorRemoteRtcUpdateDownloadFailed(40),
    TRFrameworkErrorUndefinedDeviceFailure(41),
    TRFrameworkErrorInvalidApiCall(48),
    TRFrameworkErrorTransferNotAllowed(49),
    TRFrameworkErrorLicenseNotFound(50),
    TRFrameworkErrorIncorrectModuleCode(51),
    TRFrameworkErrorIncorrectAccessCode(52),
    TRFrameworkErrorAccessHourRestriction(53),
    /**
     * fromInt only returns a constant on an exact match, so an unknown number gives null, not this
     * catch-all constant.
     */
    TRFrameworkErrorUndefined(65535);

    private int code;

    private TRFrameworkError(int code) {
        this.code = code;
    }

    /**
     * Each call scans a fresh copy of the values() array. Callers must handle the null result for
     * codes that are not listed.
     */
    public static TRFrameworkError fromInt(int i) {
        for (TRFrameworkError val : TRFrameworkError.values()) {
            if (val.intVal() == i) {
                return val;
            }
        }
        return null;
    }

    public final int intVal() {
        return code;
    }
}
