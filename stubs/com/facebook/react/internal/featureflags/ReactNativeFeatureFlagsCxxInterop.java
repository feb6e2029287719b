/*
 * Stand-in for React Native's ReactNativeFeatureFlagsCxxInterop: the bridge that hands a flag
 * provider to React Native's native core. There is no native core here: it keeps the provider it was
 * given last.
 */
package com.facebook.react.internal.featureflags;

public final class ReactNativeFeatureFlagsCxxInterop {
    private static volatile ReactNativeFeatureFlagsProvider provider;

    private ReactNativeFeatureFlagsCxxInterop() {
    }

    public static void override(ReactNativeFeatureFlagsProvider provider) {
        ReactNativeFeatureFlagsCxxInterop.provider = provider;
    }
}
