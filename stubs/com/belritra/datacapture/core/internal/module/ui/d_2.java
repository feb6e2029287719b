/*
 * Stand-in for an obfuscated callback of the scanning SDK's video preview: run when a new camera
 * frame is available.
 */
package com.belritra.datacapture.core.internal.module.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class d_2 implements Function0<Unit> {
    private final Runnable onFrameAvailable;

    public d_2(Runnable onFrameAvailable) {
        this.onFrameAvailable = onFrameAvailable;
    }

    @Override
    public Unit invoke() {
        onFrameAvailable.run();
        return Unit.INSTANCE;
    }
}
