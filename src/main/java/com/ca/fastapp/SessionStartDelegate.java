/*
 * Settles a startSession promise from the session's callbacks, then detaches itself so later
 * events on that session don't reach it.
 */
package com.ca.fastapp;

import com.facebook.react.bridge.Promise;
import com.brivono.fs.trframework.TRError;
import com.brivono.fs.trframework.TRHostSession;

public final class SessionStartDelegate implements TRHostSession.SessionDelegate {
    public final TRHostSession session;
    public final Promise promise;

    public SessionStartDelegate(TRHostSession session, Promise promise) {
        this.session = session;
        this.promise = promise;
    }

    @Override
    public void onSessionEnded(TRHostSession session, TRError error) {
        // Detaching first means a later start or end on this session can't settle this promise
        // again.
        this.session.setSessionDelegate(null);
        // An end with an error rejects with its code. An end with a null error still rejects.
        if (error != null) {
            String errorCode = String.valueOf(error.getErrorCode().intVal());
            String errorMessage = error.getErrorMessage();
            this.promise.reject(errorCode, errorMessage);
        } else {
            this.promise.reject((String) null, "Session ended before it started.");
        }
    }

    @Override
    public void onSessionStarted(TRHostSession session) {
        this.session.setSessionDelegate(null);
        // The promise resolves with null.
        this.promise.resolve(null);
    }
}
