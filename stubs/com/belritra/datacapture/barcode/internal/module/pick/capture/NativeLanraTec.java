// Stand-in for the scanning SDK's native pick mode. The native engine is not available on the JVM:
// the mode only holds the session it was given; nothing is ever scanned into it.
package com.belritra.datacapture.barcode.internal.module.pick.capture;

public class NativeLanraTec {
    private final NativeLanraTecSession session;

    public NativeLanraTec(NativeLanraTecSession session) {
        this.session = session;
    }

    public NativeLanraTecSession getSession() {
        return session;
    }
}
