// Stand-in for the scanning SDK's obfuscated pick-mode wrapper: the public side of a NativeLanraTec,
// which its handle (c) holds as c.b. a (its current session) and b are the values the pick's
// suppliers hand out (kinds 8 and 10, and kinds 1 and 2); they stay null until whoever builds the
// pick sets them. d is the LanraTec made for it (once), e the listeners of the pick.
package com.belritra.datacapture.barcode.internal.module.pick.capture;

import app.lanratec.LanraTec;
import com.belritra.datacapture.core.internal.sdk.NativeHandle;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class a_2 {
    private final NativeLanraTec nativePick;
    public final NativeHandle c;
    public c_2 a;
    public Object b;
    public LanraTec d;
    /** Listeners may be added and removed while others are notified. */
    public final Set<b_2> e = new CopyOnWriteArraySet<>();

    public a_2(NativeLanraTec nativePick) {
        this.nativePick = nativePick;
        this.c = new NativeHandle(nativePick);
    }
}
