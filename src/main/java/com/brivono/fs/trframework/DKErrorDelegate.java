/*
 * Completion callback that carries only an error (null on success).
 */
package com.brivono.fs.trframework;

@FunctionalInterface
public interface DKErrorDelegate {
    void onComplete(TRError error);

    // A null delegate means the caller did not ask for the result.
    static void invokeError(DKErrorDelegate delegate, TRError error) {
        if (delegate != null) {
            delegate.onComplete(error);
        }
    }
}
