/*
 * Stand-in for the scanning SDK's native listener of a pick mode's public events: observation
 * started and stopped, and each update of its public session.
 */
package com.belritra.datacapture.barcode.internal.module.pick.capture;

public abstract class NativeLanraTecPublicListener {
    public abstract void onSessionUpdated(NativeLanraTec pick, NativeLanraTecPublicSession session);

    public abstract void onObservationStarted(NativeLanraTec pick);

    public abstract void onObservationStopped(NativeLanraTec pick);
}
