/*
 * Adapts the framework's single-error completion callback to a promise, sending the result to
 * TRModule's logout or sync handler based on the operation code fixed at construction.
 */
package com.ca.fastapp;

import com.facebook.react.bridge.Promise;
import com.brivono.fs.trframework.TRError;
import com.brivono.fs.trframework.TRFramework;

public final class ErrorCompletionDelegate implements TRFramework.TRErrorDelegate {
    /**
     * operation 0 for logOut, 1 for sync
     */

    public final int operation;
    public final Promise promise;

    public ErrorCompletionDelegate(int operation, Promise promise) {
        this.operation = operation;
        this.promise = promise;
    }

    @Override
    public void onComplete(TRError error) {
        int objcache = this.operation;
        // Only 0 means logout. Any other value, such as 1 from requestSync, is handled as sync.
        switch (objcache) {
            case 0: {
                TRModule.onLogoutComplete(this.promise, error);
                return;
            }
            default: {
                TRModule.onSyncComplete(this.promise, error);
            }
        }
    }
}
