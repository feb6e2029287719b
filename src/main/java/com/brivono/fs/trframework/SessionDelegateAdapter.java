/*
 * Adapts TRHostSession's deprecated SessionDelegate to the module session's started and ended
 * callbacks, handing the host session (not the module session) to the delegate.
 */
package com.brivono.fs.trframework;

final class SessionDelegateAdapter implements DKModuleSessionStartedDelegate, DKModuleSessionEndedDelegate {
    private final TRHostSession hostSession;
    private final TRHostSession.SessionDelegate delegate;

    SessionDelegateAdapter(TRHostSession hostSession, TRHostSession.SessionDelegate delegate) {
        this.hostSession = hostSession;
        this.delegate = delegate;
    }

    @Override
    public void onSessionStarted(DKModuleSession session) {
        TRFramework.registerHostSession(hostSession);
        TRHostSession.callSessionStarted(hostSession, delegate, session);
    }

    @Override
    public void onSessionEnded(DKModuleSession session, TRError error) {
        TRFramework.unregisterHostSession(hostSession);
        TRHostSession.callSessionEnded(hostSession, delegate, session, error);
    }
}
