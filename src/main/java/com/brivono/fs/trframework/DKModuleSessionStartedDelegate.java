/*
 * Told when a module session has connected and authorized.
 */
package com.brivono.fs.trframework;

@FunctionalInterface
public interface DKModuleSessionStartedDelegate {
    void onSessionStarted(DKModuleSession session);

    static void invokeSessionStarted(DKModuleSessionStartedDelegate delegate, DKModuleSession session) {
        if (delegate != null) {
            delegate.onSessionStarted(session);
        }
    }
}
