/*
 * Stand-in for com.facebook.react.bridge.JSBundleLoader (React Native): where an instance's
 * JavaScript bundle comes from - an app asset or a file. With no JavaScript engine nothing is
 * loaded; the loader keeps the bundle's source URL.
 */
package com.facebook.react.bridge;

import android.content.Context;

public abstract class JSBundleLoader {

    private final String sourceUrl;

    protected JSBundleLoader(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public static JSBundleLoader createAssetLoader(Context context, String assetUrl, boolean loadSynchronously) {
        return new JSBundleLoader(assetUrl) {
        };
    }

    public static JSBundleLoader createFileLoader(String fileName) {
        return new JSBundleLoader(fileName) {
        };
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    @Override
    public String toString() {
        return "JSBundleLoader(" + sourceUrl + ")";
    }
}
