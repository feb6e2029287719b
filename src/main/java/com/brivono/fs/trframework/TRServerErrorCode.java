/*
 * Lists the error codes a failed server request can report, each constant carrying a fixed int
 * from 0xA001 to 0xA009 that getCode returns.
 */
package com.brivono.fs.trframework;

/**
 * Error codes for failed server requests.
 */
enum TRServerErrorCode {
    TRServerErrorCodeUnexpectedResponse(0xA001),
    TRServerErrorCodeMissingHeaderField(0xA002),
    TRServerErrorCodeMissingBodyField(0xA003),
    TRServerErrorCodeDecryptFailed(0xA004),
    TRServerErrorCodeClientChallengeMismatch(0xA005),
    TRServerErrorCodeAuthorizationIdMismatch(0xA006),
    TRServerErrorCodeAppError(0xA007),
    TRServerErrorCodeTimeout(0xA008),
    TRServerErrorCodeNetworkFailure(0xA009);

    private final int code;

    TRServerErrorCode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
