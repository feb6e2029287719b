/*
 * Stand-in for React Native's holder of a ReactInstanceManager that a ViewManagerResolver asks for
 * view managers.
 */
package com.facebook.react;

public class ReactManagerBridge {
    public final ReactInstanceManager instanceManager;

    public ReactManagerBridge(ReactInstanceManager instanceManager) {
        this.instanceManager = instanceManager;
    }
}
