/*
 * Stand-in for com.facebook.react.fabric.FabricUIManager (React Native): the new-architecture
 * UIManager. With no renderer behind it, it holds the context and the view managers it would make
 * views with.
 */
package com.facebook.react.fabric;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.uimanager.ViewManagerRegistry;

public class FabricUIManager implements UIManager {

    private final ReactApplicationContext reactContext;
    private final ViewManagerRegistry viewManagerRegistry;

    public FabricUIManager(ReactApplicationContext reactContext, ViewManagerRegistry viewManagerRegistry) {
        this.reactContext = reactContext;
        this.viewManagerRegistry = viewManagerRegistry;
    }

    public ReactApplicationContext getReactApplicationContext() {
        return reactContext;
    }

    public ViewManagerRegistry getViewManagerRegistry() {
        return viewManagerRegistry;
    }

    @Override
    public void invalidate() {
        viewManagerRegistry.invalidate();
    }
}
