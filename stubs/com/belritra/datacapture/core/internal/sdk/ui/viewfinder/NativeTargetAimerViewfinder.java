/*
 * Stand-in for the scanning SDK's binding to its native target aimer viewfinder; nothing is
 * drawn.
 */
package com.belritra.datacapture.core.internal.sdk.ui.viewfinder;

public class NativeTargetAimerViewfinder extends NativeViewfinder {
    private NativeTargetAimerViewfinder() {
    }

    public static NativeTargetAimerViewfinder create() {
        return new NativeTargetAimerViewfinder();
    }

    public NativeViewfinder asViewfinder() {
        return this;
    }
}
