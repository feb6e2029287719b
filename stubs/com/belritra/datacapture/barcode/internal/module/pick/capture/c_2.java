/*
 * Stand-in for an obfuscated class of the scanning SDK's pick mode: a pick session made on demand
 * by its supplier (a), handed to the mode listener to be worked on in turn. get makes (or, once
 * made, gives back) it.
 */
package com.belritra.datacapture.barcode.internal.module.pick.capture;

import kotlin.jvm.functions.Function0;

public final class c_2 {
    public final Function0<NativeLanraTecSession> a;
    private NativeLanraTecSession session;
    /** The session, as the pick listener reads it: made (by get) on first use. */
    public final kotlin.Lazy<NativeLanraTecSession> b = kotlin.LazyKt.lazy(this::get);

    public c_2(Function0<NativeLanraTecSession> supplier) {
        this.a = supplier;
    }

    public synchronized NativeLanraTecSession get() {
        if (session == null) {
            session = a.invoke();
        }
        return session;
    }

    /** The stand-in engine changes no session once made, so the session is its own snapshot. */
    public NativeLanraTecSession snapshot() {
        return get();
    }

    /** The ids of the items still to pick in the session. */
    public java.util.Set<String> b() {
        return b.getValue().a.getToPickObjects();
    }
}
