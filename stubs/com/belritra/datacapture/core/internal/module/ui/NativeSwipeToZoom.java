/*
 * Stand-in for the scanning SDK's native swipe-to-zoom gesture (binding to its native engine).
 */
package com.belritra.datacapture.core.internal.module.ui;

public final class NativeSwipeToZoom {
    public static NativeSwipeToZoom create() {
        return new NativeSwipeToZoom();
    }
}
