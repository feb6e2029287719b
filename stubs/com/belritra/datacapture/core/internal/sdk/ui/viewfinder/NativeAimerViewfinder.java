/*
 * Stand-in for the scanning SDK's native aimer viewfinder (binding to its native engine): made by
 * create(), and seen as the generic native viewfinder through asViewfinder().
 */
package com.belritra.datacapture.core.internal.sdk.ui.viewfinder;

public class NativeAimerViewfinder extends NativeViewfinder {
    public static NativeAimerViewfinder create() {
        return new NativeAimerViewfinder();
    }

    public NativeViewfinder asViewfinder() {
        return this;
    }
}
