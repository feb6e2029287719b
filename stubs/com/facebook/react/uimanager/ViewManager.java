/*
 * Stand-in for com.facebook.react.uimanager.ViewManager (React Native): makes the native views of
 * one JavaScript component, named by getName(); the host keeps view managers by that name. Props
 * are set through its @ReactProp setters. The stand-in has no shadow-node tree, so C is unbounded.
 */
package com.facebook.react.uimanager;

import android.view.View;

public abstract class ViewManager<T extends View, C> {

    public abstract String getName();

    protected abstract T createViewInstance(ThemedReactContext reactContext);

    /** Makes a view for the given context. */
    public T createView(ThemedReactContext reactContext) {
        T view = createViewInstance(reactContext);
        addEventEmitters(reactContext, view);
        return view;
    }

    protected void addEventEmitters(ThemedReactContext reactContext, T view) {
    }

    /** Called after a batch of props has been set on the view. */
    protected void onAfterUpdateTransaction(T view) {
    }

    /** Called when the view is removed for good. */
    public void onDropViewInstance(T view) {
    }

    /** Called when the host drops this view manager. */
    public void invalidate() {
    }
}
