/*
 * Parses an HTTP result for one server with one of two static TRServer parsers, and returns the
 * TRError the parser produces.
 */
package com.brivono.fs.trframework;

/**
 * Lambda replacement for ResponseParser implementations.
 * Each instance wraps a TRServer and parses responses with a static forward* method selected by mode.
 */
public final class ServerResultSelector implements TRServer.ResponseParser {
    public final TRServer server;
    public final int mode;

    public ServerResultSelector(TRServer server, int mode) {
        this.mode = mode;
        this.server = server;
    }

    @Override
    public final TRError parseResponse(HttpResponseData result, Object data) {
        // Mode 0 parses a fetch response; any other mode parses an authorize response.
        switch (mode) {
            case 0: return TRServer.forwardParseFetchResponse(server, result, data);
            default: return TRServer.forwardParseAuthorize(server, result, data);
        }
    }
}
