/*
 * Log calls of the database helpers, the discovery scanner and the passive scan receiver. The
 * writing is AppLogger's; intents are described by TrLogger.
 */
package com.brivono.fs.trframework;

import android.content.Intent;

final class DebugLogger {

    private DebugLogger() {
    }

    static void log(Class<?> ref, String method, String message) {
        AppLogger.logInfo(ref, method, message);
    }

    static void logMessage(Class<?> ref, String method, String message) {
        AppLogger.logInfo(ref, method, message);
    }

    static void debug(Class<?> ref, String method, String message) {
        AppLogger.logDebug(ref, method, message);
    }

    static void debugIntent(Class<?> ref, String method, String message, Intent intent) {
        AppLogger.logDebug(ref, method, message + TrLogger.describeIntent(intent));
    }

    static void logException(Class<?> ref, String method, Exception e) {
        AppLogger.logErrorException(ref, method, e);
    }

    static void logError(Class<?> ref, String method, Exception e) {
        AppLogger.logErrorException(ref, method, e);
    }
}
