/*
 * Log calls of the lifecycle observer and the passive scan receiver: exceptions, debug lines and
 * received intents. The writing is AppLogger's.
 */
package com.brivono.fs.trframework;

import android.content.Intent;
import android.os.Bundle;

final class TrLogger {

    private TrLogger() {
    }

    static void logException(Class<?> ref, String method, Exception e) {
        AppLogger.logErrorException(ref, method, e);
    }

    static void logDebug(Class<?> ref, String method, String message) {
        AppLogger.logDebug(ref, method, message);
    }

    static void logIntent(Class<?> ref, String method, String message, Intent intent) {
        AppLogger.logDebug(ref, method, message + describeIntent(intent));
    }

    /** The intent's action and its extras, one "key=value" each. */
    static String describeIntent(Intent intent) {
        if (intent == null) {
            return "Intent: null";
        }
        StringBuilder sb = new StringBuilder("Intent: ").append(intent.getAction());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                sb.append(", ").append(key).append('=').append(extras.get(key));
            }
        }
        return sb.toString();
    }
}
