/*
 * Stand-in for React Native's dev loading module: shows the bundle loading message. No dev UI in
 * this build, so a() keeps the message as the one shown.
 */
package com.facebook.react.modules.devloading;

public class DevLoadingModule {
    private volatile String shownMessage;

    public String getShownMessage() {
        return shownMessage;
    }

    /** Shows message (the module's showMessage body, run on the UI thread). */
    public static void a(DevLoadingModule module, String message) {
        module.shownMessage = message;
    }
}
