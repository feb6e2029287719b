/*
 * Stand-in for React Native's ReactSafeAreaViewManager: the view manager of the core <SafeAreaView>
 * component, registered under "RCTSafeAreaView". It makes the first commit's SafeAreaView, which
 * keeps its content inside the window's system bars and display cutout.
 */
package com.facebook.react.views.safeareaview;

import app.safearea.SafeAreaView;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

public class ReactSafeAreaViewManager extends ViewGroupManager<SafeAreaView> {

    public static final String REACT_CLASS = "RCTSafeAreaView";

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected SafeAreaView createViewInstance(ThemedReactContext reactContext) {
        return new SafeAreaView(reactContext);
    }
}
