/*
 * Stand-in for an obfuscated factory of the scanning SDK's camera delegates: b makes the delegate
 * for a camera position and API, tuned by the device's focus strategy. The stand-in's delegates open
 * no camera.
 */
package com.belritra.datacapture.core.internal.module.source;

import app.camera3.CameraCallback;
import camera.focus.CameraFocusStrategy;
import com.belritra.datacapture.core.source.CameraPosition;

public final class c_2 {
    /** The shared holder that camera delegate factories are picked from. */
    public static final e_2 d = new e_2();

    private final CameraFocusStrategy strategy;

    public c_2(CameraFocusStrategy strategy) {
        this.strategy = strategy;
    }

    public NativeCameraDelegate b(CameraPosition position, NativeCameraApi api, CameraCallback settings) {
        return new NativeCameraDelegate(api);
    }
}
