// Stand-in for the scanning SDK's native pick session; it holds its scanning session.
package com.belritra.datacapture.barcode.internal.module.pick.capture;

public class NativeLanraTecSession {
    private final NativeLanraTecScanningSession scanningSession;

    public NativeLanraTecSession(NativeLanraTecScanningSession scanningSession) {
        this.scanningSession = scanningSession;
    }

    public NativeLanraTecScanningSession getScanningSession() {
        return scanningSession;
    }
}
