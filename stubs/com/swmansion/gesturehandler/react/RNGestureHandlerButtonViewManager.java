/*
 * Stand-in for react-native-gesture-handler's RNGestureHandlerButtonViewManager (npm only): the
 * view manager of its touchable button; its view is a plain container here, since the library's
 * gesture engine is not part of the tree.
 */
package com.swmansion.gesturehandler.react;

import android.widget.FrameLayout;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

public class RNGestureHandlerButtonViewManager extends ViewGroupManager<FrameLayout> {

    @Override
    public String getName() {
        return "RNGestureHandlerButton";
    }

    @Override
    protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
        return new FrameLayout(reactContext);
    }
}
