/*
 * Stand-in for an obfuscated callback of the scanning SDK's video preview: told the render thread
 * that will redraw when asked.
 */
package com.belritra.datacapture.core.internal.module.ui;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class e_2 implements Function1<Object, Unit>, Serializable {
    private transient Object renderThread;

    @Override
    public Unit invoke(Object renderThread) {
        this.renderThread = renderThread;
        return Unit.INSTANCE;
    }

    /** The render thread last handed over, or null. */
    public Object renderThread() {
        return renderThread;
    }
}
