/*
 * Stand-in for React Native's UIManagerModule: the module that owns the UI implementation.
 */
package com.facebook.react.uimanager;

public class UIManagerModule {
    private final UIImplementation uiImplementation = new UIImplementation();

    public UIImplementation getUiImplementation() {
        return uiImplementation;
    }
}
