// Stand-in for the scanning SDK's NativeContextStatus: the status the native data capture context
// reports (a code and its message).
package com.belritra.datacapture.core.internal.sdk.common;

public class NativeContextStatus {
    private final int code;
    private final String message;

    public NativeContextStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
