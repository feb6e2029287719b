/*
 * Stand-in for com.facebook.react.uimanager.YogaNodePool (React Native): a() makes the shared pool
 * released Yoga nodes are kept in for reuse (its lazy initializer), the first commit's
 * app.support.SynchronizedPool.
 */
package com.facebook.react.uimanager;

import app.support.SynchronizedPool;

public final class YogaNodePool {
    private YogaNodePool() {
    }

    public static SynchronizedPool a() {
        return new SynchronizedPool();
    }
}
