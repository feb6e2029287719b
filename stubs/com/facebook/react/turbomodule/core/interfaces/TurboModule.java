/*
 * Stand-in for com.facebook.react.turbomodule.core.interfaces.TurboModule (React Native): marks a
 * native module of the new architecture.
 */
package com.facebook.react.turbomodule.core.interfaces;

public interface TurboModule {
    void initialize();

    void invalidate();
}
