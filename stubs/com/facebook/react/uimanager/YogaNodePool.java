/*
 * Stand-in for com.facebook.react.uimanager.YogaNodePool (React Native): a() makes the shared pool
 * released Yoga nodes are kept in for reuse (its lazy initializer).
 */
package com.facebook.react.uimanager;

import androidx.core.util.Pools;

public final class YogaNodePool {
    private YogaNodePool() {
    }

    public static Pools.SimplePool<Object> a() {
        return new Pools.SimplePool<>(1024);
    }
}
