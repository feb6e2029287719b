/*
 * Completion callback for a host command: the error (null on success) and the device's answer.
 */
package com.brivono.fs.trframework;

@FunctionalInterface
public interface DKErrorDataDelegate {
    void onComplete(TRError error, byte[] data);

    static void notifyDelegate(DKErrorDataDelegate delegate, TRError error, byte[] data) {
        if (delegate != null) {
            delegate.onComplete(error, data);
        }
    }
}
