/*
 * Stand-in for com.facebook.react.bridge.UIManager (React Native): the part of an instance that
 * makes and updates native views. Nothing in the app calls into it; it is what a
 * UIManagerProvider makes.
 */
package com.facebook.react.bridge;

public interface UIManager {
    default void initialize() {
    }

    default void invalidate() {
    }
}
