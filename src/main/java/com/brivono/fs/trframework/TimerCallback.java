/*
 * Lets one discovery scanner receive session-opened, session-ended and timer callbacks. Each is
 * forwarded to the scanner, or to a static helper with the scanner as its first argument.
 */
package com.brivono.fs.trframework;

public final class TimerCallback implements TRBrokerSession.SessionEndedDelegate, TRBrokerSession.SessionStartedDelegate, UUTimer.TimerDelegate {
    public final DiscoveryScanner scanner;
    /**
     * Read by onSessionEnded and onTimer; onSessionEvent ignores it.
     */
    public final int mode;

    public TimerCallback(DiscoveryScanner discoveryScanner, int i) {
        this.mode = i;
        this.scanner = discoveryScanner;
    }

    @Override
    public final void onSessionEvent(TRBrokerSession tRBrokerSession) {
        this.scanner.startRssiPolling(tRBrokerSession);
    }

    @Override
    public final void onSessionEnded(TRBrokerSession tRBrokerSession, BrokerSessionData brokerSessionData) {
        // Mode 0 reports a normal close; any other value reports a failed session start.
        switch (this.mode) {
            case 0:
                TRBrokerSession.notifySessionClosed(this.scanner, tRBrokerSession, brokerSessionData);
                return;
            default:
                TRBrokerSession.notifySessionStartFailed(this.scanner, tRBrokerSession, brokerSessionData);
                return;
        }
    }

    @Override
    public final void onTimer(UUTimer uUTimer, Object obj) {
        // Modes 3 and 4 route to the no-device and active-scan timers; every other mode, including
        // 0, goes to the discovery update timer.
        switch (this.mode) {
            case 3:
                DiscoveryScanner.forwardNoDeviceFoundTimer(this.scanner, uUTimer, obj);
                return;
            case 4:
                DiscoveryScanner.forwardActiveScanCheck(this.scanner, uUTimer, obj);
                return;
            default:
                DiscoveryScanner.forwardDiscoveryUpdateTimer(this.scanner, uUTimer, obj);
                return;
        }
    }
}
