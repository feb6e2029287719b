/*
 * Stand-in for com.facebook.react.bridge.UIManagerProvider (React Native): makes the UIManager of a
 * ReactApplicationContext.
 */
package com.facebook.react.bridge;

public interface UIManagerProvider {
    UIManager createUIManager(ReactApplicationContext context);
}
