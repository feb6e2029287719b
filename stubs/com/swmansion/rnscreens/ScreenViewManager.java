/*
 * Stand-in for react-native-screens' ScreenViewManager (npm-only): a reads one entry of a command's
 * argument array as an int.
 */
package com.swmansion.rnscreens;

import com.facebook.react.bridge.ReadableArray;

public final class ScreenViewManager {
    private ScreenViewManager() {
    }

    public static int a(ReadableArray arguments, int index) {
        return arguments.getInt(index);
    }
}
