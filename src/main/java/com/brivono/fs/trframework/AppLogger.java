/*
 * Static helpers that pass messages to Android's Log at debug, info, warning or error level. Each
 * is tagged with the simple name of the given class, or a fixed framework tag when that class is
 * null. Most variants put the method name and a colon before the message.
 */
package com.brivono.fs.trframework;

import android.util.Log;

final class AppLogger {

    private static HandlerWorkerThread logger = new HandlerWorkerThread("AppLog");

    /**
     * Logs at info level with the timestamp, a space, then the message, so 42 and "scan done" log
     * as 42 scan done.
     */
    public static void logWithTimestamp(Class ref, long timestamp, String message) {
        Log.i(tag(ref), timestamp + " " + message);
    }
    public static void logDebug(Class ref, String method, String message){
        Log.d(tag(ref), method + ": " + message);
    }
    public static void logInfo(Class ref, String method, String message){
        Log.i(tag(ref), method + ": " + message);
    }
    public static void logWarning(Class ref, String method, String message, Throwable e){
        Log.w(tag(ref), method + ": " + message, e);
    }
    public static void logError(Class ref, String method, String message, Throwable e){
        Log.e(tag(ref), method + ": " + message, e);
    }
    /**
     * Here the method name alone is the message text, and the throwable carries the detail.
     */
    public static void logWarningException(Class ref, String method, Throwable e){
        Log.w(tag(ref), method, e);
    }
    public static void logErrorException(Class ref, String method, Throwable e){
        Log.e(tag(ref), method, e);
    }

    private static String tag(Class ref) {
        return (ref != null) ? ref.getSimpleName() : "TRFramework";
    }
}
