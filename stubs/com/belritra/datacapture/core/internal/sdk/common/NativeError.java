// Stand-in for the scanning SDK's NativeError: an error the native engine reports, with its message.
package com.belritra.datacapture.core.internal.sdk.common;

public class NativeError {
    private final String message;

    public NativeError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
