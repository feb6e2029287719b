/*
 * Stand-in for an obfuscated callback of the scanning SDK's camera source: made for the source's
 * holder, which it keeps. The native engine that would call it is not here.
 */
package com.belritra.datacapture.core.internal.module.source;

import app.camera6.CameraSourceHolder;

public final class v_2 {
    public final CameraSourceHolder holder;

    public v_2(CameraSourceHolder holder) {
        this.holder = holder;
    }
}
