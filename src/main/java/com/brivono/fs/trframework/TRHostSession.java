/*
 * Deprecated wrapper over DKModuleSession that sends host commands and starts a session with a
 * user PIN. setSessionDelegate adapts one SessionDelegate to both the started and the ended
 * callbacks. The public static callSessionStarted and callSessionEnded give outside callers a way
 * into the private notify methods.
 */
package com.brivono.fs.trframework;

@Deprecated
public final class TRHostSession extends DKModuleSession {
    /**
     * The session argument is ignored and the delegate always receives this wrapper. A null
     * delegate is skipped silently.
     */
    private void notifyStarted(TRHostSession.SessionDelegate delegate, DKModuleSession session) {
        if (delegate != null) {
            delegate.onSessionStarted(this);
        }

    }

    private void notifyEnded(TRHostSession.SessionDelegate delegate, DKModuleSession session, TRError error) {
        if (delegate != null) {
            delegate.onSessionEnded(this, error);
        }

    }

    public TRHostSession(TRDevice device) {
        super(device);
    }

    public static void callSessionEnded(TRHostSession hostSession, TRHostSession.SessionDelegate delegate, DKModuleSession session, TRError error) {
        hostSession.notifyEnded(delegate, session, error);
    }

    public static void callSessionStarted(TRHostSession hostSession, TRHostSession.SessionDelegate delegate, DKModuleSession session) {
        hostSession.notifyStarted(delegate, session);
    }

    @Deprecated
    public void sendCommand(byte[] commandData, DKErrorDataDelegate delegate) {
        super.sendHostCommand(commandData, delegate);
    }

    @Deprecated
    public void setSessionDelegate(TRHostSession.SessionDelegate delegate) {
        // Two separate adapters are built around the same delegate, so that one object receives
        // both the start and the end events.
        super.setSessionStartedDelegate(new SessionDelegateAdapter(this, delegate));
        super.setSessionEndedDelegate(new SessionDelegateAdapter(this, delegate));
    }

    @Deprecated
    public void startSession(String pin) {
        // The PIN is passed unchanged to DKOperationAuthentication.userPin, and the result is used
        // to start the session.
        start(DKOperationAuthentication.userPin(pin));
    }

    @Deprecated
    public interface SessionDelegate {
        @Deprecated
        void onSessionStarted(TRHostSession session);

        @Deprecated
        void onSessionEnded(TRHostSession session, TRError error);
    }
}
