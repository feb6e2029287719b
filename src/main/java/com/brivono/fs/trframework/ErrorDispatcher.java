/*
 * Attaches a captured target and argument to an error completion and dispatches to one of six
 * static TRServer or TRFramework handlers, chosen by mode. Target is not always a server or
 * framework: for modes 1 to 3 it is itself the callback that receives the result.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;

/**
 * Lambda replacement for TRErrorDelegate implementations.
 * Each instance forwards the error to a static TRServer or TRFramework
 * handler selected by mode, together with the captured target and argument.
 */
public final class ErrorDispatcher implements TRFramework.TRErrorDelegate {
    public final Object target;
    public final Object argument;
    public final int mode;

    public ErrorDispatcher(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onComplete(TRError error) {
        // Each case casts target and argument to its own types, so the mode and the stored objects
        // must be chosen together. Mode 5 and any unlisted value use forwardError, which takes the
        // error before the delegate.
        switch (mode) {
            case 0: TRServer.forwardFinishRtcUpdate((TRServer) target, (TRServer.TRRtcUpdateCookieDelegate) argument, error); break;
            case 1: TRServer.forwardNotifyTransferResult((TRServer.StringCallback) target, (String[]) argument, error); break;
            case 2: TRServer.forwardNotifyMetering((TRServer.TRObjectDelegate) target, (Object[]) argument, error); break;
            case 3: TRServer.forwardNotifyFirmwareSets((TRServer.FirmwareSetsCallback) target, (ArrayList) argument, error); break;
            case 4: TRFramework.forwardStringError((TRFramework) target, (String) argument, error); break;
            default: TRFramework.forwardError((TRFramework) target, error, (TRFramework.TRErrorDelegate) argument); break;
        }
    }
}
