// Stand-in for the scanning SDK's obfuscated pick-mode wrapper: the public side of a NativeLanraTec.
package com.belritra.datacapture.barcode.internal.module.pick.capture;

public final class a_2 {
    private final NativeLanraTec nativePick;

    public a_2(NativeLanraTec nativePick) {
        this.nativePick = nativePick;
    }
}
