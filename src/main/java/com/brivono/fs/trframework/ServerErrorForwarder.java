/*
 * Turns a one-argument error callback into a call on one of five static TRServer handlers. Along
 * with the error, the handler receives the server, the caller's delegate and the sync request
 * captured at construction. All fields are final, so an instance always routes to the same
 * handler.
 */
package com.brivono.fs.trframework;

/**
 * Lambda replacement for TRErrorDelegate implementations.
 * Each instance forwards onComplete to a static TRServer handler,
 * selected by mode, together with the captured parameters.
 */
public final class ServerErrorForwarder implements TRFramework.TRErrorDelegate {
    public final TRServer server;
    public final TRFramework.TRErrorDelegate delegate;
    public final TRSyncRequest request;
    public final int mode;

    public ServerErrorForwarder(TRServer server, TRFramework.TRErrorDelegate delegate, TRSyncRequest request, int mode) {
        this.mode = mode;
        this.server = server;
        this.delegate = delegate;
        this.request = request;
    }

    @Override
    public final void onComplete(TRError error) {
        // Modes 0 to 3 select the request, cookie, cookie-sync and sync handlers. Mode 4 and any
        // unlisted value, such as -1 or 9, reach forwardOnCookieRequestChecked.
        switch (mode) {
            case 0: TRServer.forwardOnRequestChecked(server, delegate, request, error); break;
            case 1: TRServer.forwardOnCookieChecked(server, delegate, request, error); break;
            case 2: TRServer.forwardOnCookieSyncChecked(server, delegate, request, error); break;
            case 3: TRServer.forwardOnSyncChecked(server, delegate, request, error); break;
            default: TRServer.forwardOnCookieRequestChecked(server, delegate, request, error); break;
        }
    }
}
