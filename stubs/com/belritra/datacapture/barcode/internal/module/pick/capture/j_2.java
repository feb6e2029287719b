/*
 * Stand-in for an obfuscated class of the scanning SDK's pick mode: a, the callback given where
 * nothing is to happen once the work is done.
 */
package com.belritra.datacapture.barcode.internal.module.pick.capture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class j_2 {
    public static final Function0<Unit> a = () -> Unit.INSTANCE;

    private j_2() {
    }
}
