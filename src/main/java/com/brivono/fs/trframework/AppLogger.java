package com.brivono.fs.trframework;

/**
 * Holds only static members. Callers pass their class and method name so each entry can be tagged
 * with its source.
 */
final class AppLogger {

    private static HandlerWorkerThread logger = new HandlerWorkerThread("AppLog");

    public static void logWithTimestamp(Class ref, long timestamp, String message) {
    }
    public static void logDebug(Class ref, String method, String message){
    }
    public static void logInfo(Class ref, String method, String message){
    }
    public static void logWarning(Class ref, String method, String message, Throwable e){
    }
    public static void logError(Class ref, String method, String message, Throwable e){
    }
    public static void logWarningException(Class ref, String method, Throwable e){
    }
    public static void logErrorException(Class ref, String method, Throwable e){
    }
}
