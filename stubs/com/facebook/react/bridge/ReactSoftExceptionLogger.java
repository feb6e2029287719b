/*
 * Stand-in for React Native's ReactSoftExceptionLogger: soft exceptions are logged, not thrown.
 */
package com.facebook.react.bridge;

import android.util.Log;

public final class ReactSoftExceptionLogger {
    private ReactSoftExceptionLogger() {
    }

    public static void logSoftException(String category, Throwable cause) {
        Log.e(category, "Soft exception", cause);
    }
}
