// Stand-in for an obfuscated proxy of a pick session (h_2): the Java-side view of one native pick
// session.
package com.belritra.datacapture.barcode.internal.module.pick.capture;

public final class h_2 {
    private final NativeLanraTecSession session;

    public h_2(NativeLanraTecSession session) {
        this.session = session;
    }

    public NativeLanraTecSession getSession() {
        return session;
    }
}
