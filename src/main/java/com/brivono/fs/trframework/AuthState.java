/*
 * The state of a broker session's connection to its lock, from the first connect attempt through
 * service discovery, notification setup and authentication to the teardown. The code is what
 * session records and configs store.
 */
package com.brivono.fs.trframework;

enum AuthState {
    Disconnected(0),
    Connecting(1),
    ServiceDiscovery(2),
    CharNotificationSetup(3),
    Connected(4),
    Authenticating(5),
    Authenticated(6),
    CharNotificationTeardown(7),
    Disconnecting(8),
    ClosingConnection(9),
    WaitForRestart(10);

    final int code;

    AuthState(int code) {
        this.code = code;
    }

    /** The state with this code, or null when the code is null or unknown. */
    static AuthState fromCode(Integer code) {
        if (code != null) {
            for (AuthState state : values()) {
                if (state.code == code) {
                    return state;
                }
            }
        }
        return null;
    }
}
