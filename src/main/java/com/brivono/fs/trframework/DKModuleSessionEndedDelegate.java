/*
 * Told when a module session has ended, with the error that ended it (null for a normal end).
 */
package com.brivono.fs.trframework;

@FunctionalInterface
public interface DKModuleSessionEndedDelegate {
    void onSessionEnded(DKModuleSession session, TRError error);

    static void notifyDelegate(DKModuleSessionEndedDelegate delegate, DKModuleSession session, TRError error) {
        if (delegate != null) {
            delegate.onSessionEnded(session, error);
        }
    }
}
