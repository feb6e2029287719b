/*
 * Rejects a sendCommand promise if the session ends before the command response arrives,
 * coordinating with TRModule.commandResponse through the module's shared hasResolved flag.
 */
package com.ca.fastapp;

import com.facebook.react.bridge.Promise;
import com.brivono.fs.trframework.TRError;
import com.brivono.fs.trframework.TRHostSession;

public final class SendCommandDelegate implements TRHostSession.SessionDelegate {
    public final TRModule module;
    public final Promise promise;

    public SendCommandDelegate(TRModule module, Promise promise) {
        this.module = module;
        this.promise = promise;
    }

    @Override
    public void onSessionEnded(TRHostSession session, TRError error) {
        // Check then set, so only the first end event rejects, and commandResponse then skips any
        // late response.
        boolean resolved = this.module.hasResolved;
        if (resolved) {
            return;
        } else {
            this.module.hasResolved = true;
        }
        if (error == null) {
            this.promise.reject((String) null, "Session ended before the command response arrived");
            return;
        }
        // The framework's error code goes to JS as the decimal string of intVal.
        String errorCode = String.valueOf(error.getErrorCode().intVal());
        String errorMessage = error.getErrorMessage();
        this.promise.reject(errorCode, errorMessage);
    }

    @Override
    public void onSessionStarted(TRHostSession session) {
    }
}
