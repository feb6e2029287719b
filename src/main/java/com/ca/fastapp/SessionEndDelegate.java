/*
 * Settles a stopSession promise when the session reports it ended: it rejects with the numeric
 * error code as a string if there is an error, and resolves otherwise.
 */
package com.ca.fastapp;

import com.facebook.react.bridge.Promise;
import com.brivono.fs.trframework.TRError;
import com.brivono.fs.trframework.TRHostSession;

public final class SessionEndDelegate implements TRHostSession.SessionDelegate {
    public final Promise promise;

    public SessionEndDelegate(Promise promise) {
        this.promise = promise;
    }

    @Override
    public void onSessionEnded(TRHostSession session, TRError error) {
        Promise promise = this.promise;
        if (error != null) {
            String errorCode = String.valueOf(error.getErrorCode().intVal());
            String errorMessage = error.getErrorMessage();
            promise.reject(errorCode, errorMessage);
            return;
        } else {
            promise.resolve(null);
        }
    }

    @Override
    public void onSessionStarted(TRHostSession session) {
    }
}
