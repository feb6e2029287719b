/*
 * Parses an HTTP result with one of five static TRServer parsers and returns the parser's TRError.
 * Each parser is given the same list object captured at construction, so reusing an instance for
 * several responses hands all of them that one list.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;

/**
 * Lambda replacement for ResponseParser implementations.
 * Each instance wraps an accumulator list and parses responses with a static forward* method selected by mode.
 */
public final class ServerResultFactory implements TRServer.ResponseParser {
    public final ArrayList list;
    public final int mode;

    public ServerResultFactory(int mode, ArrayList accumulator) {
        this.mode = mode;
        this.list = accumulator;
    }

    @Override
    public final TRError parseResponse(HttpResponseData result, Object data) {
        // Modes 0 to 3 select the device, item, cookie and firmware-set parsers. Mode 4 and any
        // other value select the firmware response parser.
        switch (mode) {
            case 0: return TRServer.forwardSaveDevices(list, result, data);
            case 1: return TRServer.forwardSaveItems(list, result, data);
            case 2: return TRServer.forwardSaveCookies(list, result, data);
            case 3: return TRServer.forwardParseFirmwareSets(list, result, data);
            default: return TRServer.forwardParseFirmwareResponse(list, result, data);
        }
    }
}
