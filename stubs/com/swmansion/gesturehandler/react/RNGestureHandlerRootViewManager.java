/*
 * Stand-in for react-native-gesture-handler's RNGestureHandlerRootViewManager (npm only): the view
 * manager of the root view gestures are handled under; its view is a plain container here, since
 * the library's gesture engine is not part of the tree.
 */
package com.swmansion.gesturehandler.react;

import android.widget.FrameLayout;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

public class RNGestureHandlerRootViewManager extends ViewGroupManager<FrameLayout> {

    @Override
    public String getName() {
        return "RNGestureHandlerRootView";
    }

    @Override
    protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
        return new FrameLayout(reactContext);
    }
}
