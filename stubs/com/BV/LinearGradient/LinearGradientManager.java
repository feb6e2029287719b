/*
 * Stand-in for com.BV.LinearGradient.LinearGradientManager (react-native-linear-gradient, npm
 * only): the view manager of the <LinearGradient> component, registered under "BVLinearGradient",
 * the name the library's JavaScript side uses.
 *
 * Only what this tree calls is here: the no-argument constructor ReactNativeModuleProvider uses,
 * the name, and the view every ViewManager makes. The library's view draws a gradient from its
 * colors props; no @ReactProp setters are here, as nothing in this tree sets them, so the view is a
 * plain View.
 */
package com.BV.LinearGradient;

import android.view.View;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class LinearGradientManager extends SimpleViewManager<View> {

    public static final String REACT_CLASS = "BVLinearGradient";

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        return new View(reactContext);
    }
}
