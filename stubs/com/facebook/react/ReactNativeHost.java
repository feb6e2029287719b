/*
 * Stand-in for com.facebook.react.ReactNativeHost (React Native): the old-architecture host an app
 * subclasses to name its packages, bundle and engine. Its ReactInstanceManager is made on first use
 * from getPackages() and dropped by clear(). The new-architecture ReactHost reads the same
 * settings through the app.
 */
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.UIManagerProvider;

import java.util.List;

public abstract class ReactNativeHost {

    private final Application application;
    private ReactInstanceManager reactInstanceManager;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public synchronized ReactInstanceManager getReactInstanceManager() {
        if (reactInstanceManager == null) {
            reactInstanceManager = new ReactInstanceManager(getPackages());
        }
        return reactInstanceManager;
    }

    public synchronized boolean hasInstance() {
        return reactInstanceManager != null;
    }

    /** Destroys the instance manager, if one was made; the next use makes a new one. */
    public synchronized void clear() {
        if (reactInstanceManager != null) {
            reactInstanceManager.destroy();
            reactInstanceManager = null;
        }
    }

    protected JSEngineResolutionAlgorithm getJSEngineResolutionAlgorithm() {
        return null;
    }

    protected String getJSMainModuleName() {
        return "index.android";
    }

    protected String getBundleAssetName() {
        return "index.android.bundle";
    }

    protected String getJSBundleFile() {
        return null;
    }

    protected abstract List<ReactPackage> getPackages();

    protected ReactPackageTurboModuleManagerDelegate.Builder getReactPackageTurboModuleManagerDelegateBuilder() {
        return null;
    }

    protected UIManagerProvider getUIManagerProvider() {
        return null;
    }

    public abstract boolean getUseDeveloperSupport();
}
