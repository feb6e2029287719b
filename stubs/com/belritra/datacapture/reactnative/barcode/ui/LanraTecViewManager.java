/*
 * Stand-in for the scanning SDK's React Native view manager "LanraTecView" (npm-only). Each view it makes
 * is an empty container that the bridge's handlers, found in the module registry, would fill. a
 * (posted once the container of a React tag exists) puts such a view, its props JSON kept as its
 * tag, into that container.
 */
package com.belritra.datacapture.reactnative.barcode.ui;

import android.widget.FrameLayout;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

import hub.EventEmitterHub;

public class LanraTecViewManager extends SimpleViewManager<FrameLayout> {
    public static final String NAME = "LanraTecView";

    private final EventEmitterHub moduleRegistry;

    public LanraTecViewManager(EventEmitterHub moduleRegistry) {
        this.moduleRegistry = moduleRegistry;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
        return new FrameLayout(reactContext);
    }

    public static void a(Object module, FrameLayout container, String viewJson) {
        FrameLayout view = new FrameLayout(container.getContext());
        view.setTag(viewJson);
        container.addView(view);
    }
}
