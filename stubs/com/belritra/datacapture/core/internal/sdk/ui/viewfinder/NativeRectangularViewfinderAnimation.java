/*
 * Stand-in for the scanning SDK's binding to its native rectangular viewfinder animation: whether
 * the corners loop, written as the SDK's JSON.
 */
package com.belritra.datacapture.core.internal.sdk.ui.viewfinder;

public class NativeRectangularViewfinderAnimation {
    private final boolean looping;

    public NativeRectangularViewfinderAnimation(boolean looping) {
        this.looping = looping;
    }

    public boolean isLooping() {
        return looping;
    }

    public String toJson() {
        return "{\"looping\":" + looping + "}";
    }
}
