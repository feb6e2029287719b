// Stand-in for the scanning SDK's native pick session; it holds its scanning session and its public
// view (one per session).
package com.belritra.datacapture.barcode.internal.module.pick.capture;

public class NativeLanraTecSession {
    private final NativeLanraTecScanningSession scanningSession;
    private final NativeLanraTecPublicSession publicSession = new NativeLanraTecPublicSession();
    /** The scanning session, as the pick listener reads it (a). */
    public final NativeLanraTecScanningSession a;

    public NativeLanraTecSession(NativeLanraTecScanningSession scanningSession) {
        this.scanningSession = scanningSession;
        this.a = scanningSession;
    }

    public NativeLanraTecScanningSession getScanningSession() {
        return scanningSession;
    }

    public NativeLanraTecPublicSession getPublicSession() {
        return publicSession;
    }
}
