/*
 * Stand-in for what the scanning SDK's React Native view managers share (npm-only): each view they
 * make is an empty container that the bridge's handlers, found in the module registry, would fill,
 * and addView puts such a view, its props JSON kept as its tag, into the container of a React tag.
 */
package com.belritra.datacapture.reactnative.barcode.ui;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

import hub.EventEmitterHub;

public abstract class ContainerViewManager extends SimpleViewManager<FrameLayout> {

    protected final EventEmitterHub moduleRegistry;

    protected ContainerViewManager(EventEmitterHub moduleRegistry) {
        this.moduleRegistry = moduleRegistry;
    }

    @Override
    protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
        return new FrameLayout(reactContext);
    }

    protected static void addView(ViewGroup container, String viewJson) {
        FrameLayout view = new FrameLayout(container.getContext());
        view.setTag(viewJson);
        container.addView(view);
    }
}
