/*
 * Stand-in for com.reactnativepagerview.PagerViewViewManager (react-native-pager-view, npm only):
 * the view manager of the <PagerView> component, registered under "RNCViewPager", the name the
 * library's JavaScript side uses.
 *
 * Only what this tree calls is here: the no-argument constructor ReactNativeModuleProvider uses,
 * the name, and the view every ViewManager makes. The library's view is a FrameLayout holding a
 * ViewPager2 that pages through the React children; ViewPager2 is not in this build, so the view is
 * the FrameLayout and holds the children itself (ViewGroupManager's add and remove). No @ReactProp
 * setters are here, as nothing in this tree sets them.
 */
package com.reactnativepagerview;

import android.widget.FrameLayout;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

public class PagerViewViewManager extends ViewGroupManager<FrameLayout> {

    public static final String REACT_CLASS = "RNCViewPager";

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
        return new FrameLayout(reactContext);
    }
}
