/*
 * Hands the result of one named peripheral operation to the callback waiting for it, and logs
 * failed ones with the operation's name.
 */
package com.brivono.fs.trframework;

final class ResponseDispatcher {

    void dispatch(String operation, ResponseCallback callback, UUPeripheral peripheral, OperationResult result) {
        if (result != null) {
            AppLogger.logDebug(ResponseDispatcher.class, operation, "Operation failed on " + peripheral + ": " + result);
        }
        if (callback != null) {
            callback.onResponse(peripheral, result);
        }
    }

    static void dispatchResponse(ResponseDispatcher dispatcher, String operation, ResponseCallback callback, UUPeripheral peripheral, OperationResult result) {
        dispatcher.dispatch(operation, callback, peripheral, result);
    }
}
