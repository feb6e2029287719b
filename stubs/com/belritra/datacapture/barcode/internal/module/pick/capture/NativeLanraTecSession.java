// Stand-in for the scanning SDK's native pick session; it holds its scanning session and its public
// view (one per session).
package com.belritra.datacapture.barcode.internal.module.pick.capture;

public class NativeLanraTecSession {
    private final NativeLanraTecScanningSession scanningSession;
    private final NativeLanraTecPublicSession publicSession = new NativeLanraTecPublicSession();

    public NativeLanraTecSession(NativeLanraTecScanningSession scanningSession) {
        this.scanningSession = scanningSession;
    }

    public NativeLanraTecScanningSession getScanningSession() {
        return scanningSession;
    }

    public NativeLanraTecPublicSession getPublicSession() {
        return publicSession;
    }
}
