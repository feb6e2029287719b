/*
 * Stand-in for com.facebook.react.uimanager.ReactYogaConfigProvider (React Native): a() makes the
 * one Yoga config React Native's nodes share (its lazy initializer).
 */
package com.facebook.react.uimanager;

import com.facebook.yoga.YogaConfig;

public final class ReactYogaConfigProvider {
    private ReactYogaConfigProvider() {
    }

    public static YogaConfig a() {
        return new YogaConfig();
    }
}
