/*
 * Stand-in for the scanning SDK's native "no viewfinder" (binding to its native engine): it draws
 * nothing.
 */
package com.belritra.datacapture.core.internal.sdk.ui.viewfinder;

public final class NativeNoViewfinder {
    public static NativeNoViewfinder create() {
        return new NativeNoViewfinder();
    }
}
