// Stand-in for the scanning SDK's NativeWarning: a warning the native data capture context reports,
// with its message.
package com.belritra.datacapture.core.internal.sdk.common;

public class NativeWarning {
    private final String message;

    public NativeWarning(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
