/*
 * Stand-in for com.facebook.react.bridge.ModuleSpec (React Native): a module or view manager that
 * is made on first use through its provider.
 */
package com.facebook.react.bridge;

import javax.inject.Provider;

public final class ModuleSpec {
    private final Provider<?> provider;

    private ModuleSpec(Provider<?> provider) {
        this.provider = provider;
    }

    public static ModuleSpec viewManagerSpec(Provider<?> provider) {
        return new ModuleSpec(provider);
    }
}
