/*
 * Stand-in for com.facebook.react.bridge.NativeModule (React Native, react-android): a module that
 * JavaScript reaches by its name. The stand-in host keeps each package's modules by getName().
 */
package com.facebook.react.bridge;

public interface NativeModule {

    String getName();

    /** Whether this module may replace an earlier module of the same name. */
    default boolean canOverrideExistingModule() {
        return false;
    }

    /** Called by the host once the module is registered. */
    default void initialize() {
    }

    /** Called by the host when its context is destroyed. */
    default void invalidate() {
    }
}
