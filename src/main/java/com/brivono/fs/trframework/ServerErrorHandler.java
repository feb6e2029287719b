/*
 * Binds a server and an error delegate so that TRServer can finish both a string result and a
 * byte-array result. The interface the caller uses, not a mode, decides which handler runs.
 */
package com.brivono.fs.trframework;

/**
 * Lambda replacement for ByteArrayCallback and StringCallback implementations.
 * Wraps a TRServer and a TRErrorDelegate and forwards results to static TRServer handlers.
 */
public final class ServerErrorHandler implements TRServer.ByteArrayCallback, TRServer.StringCallback {
    public final TRServer server;
    public final TRFramework.TRErrorDelegate delegate;

    public ServerErrorHandler(TRServer server, TRFramework.TRErrorDelegate delegate) {
        this.server = server;
        this.delegate = delegate;
    }

    @Override
    public void onResult(TRError error, String value) {
        // A string arriving here is passed on as the broker serial result.
        TRServer.forwardOnBrokerSerialChecked(this.server, this.delegate, error, value);
    }

    @Override
    public void onComplete(TRError error, byte[] data) {
        // A byte payload arriving here is passed on as the import result.
        TRServer.forwardOnImportChecked(this.server, this.delegate, error, data);
    }
}
