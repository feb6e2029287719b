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
import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.reactnativepagerview.event.PageSelectedEvent;

import app.event.PageScrollEvent;

import pager.PagerView;
import viewpager.PagerHost;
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

    /**
     * Posted once the pager is in its host: from then on each scroll and each selected page is sent
     * to JavaScript as a page scroll and a page selected event of the host, and the current page is
     * sent at once.
     */
    public static void a(PagerHost host, ThemedReactContext reactContext, PagerView pager) {
        pager.addOnPageScrolledListener((position, offset) -> {
            EventDispatcher dispatcher = UIManagerHelper.getEventDispatcherForReactTag(reactContext, host.getId());
            if (dispatcher != null) {
                dispatcher.dispatchEvent(new PageScrollEvent(host.getId(), position, offset));
            }
        });
        pager.addOnPageSelectedListener(position -> dispatchPageSelected(host, reactContext, position));
        dispatchPageSelected(host, reactContext, pager.getCurrentItem());
    }

    private static void dispatchPageSelected(PagerHost host, ThemedReactContext reactContext, int position) {
        EventDispatcher dispatcher = UIManagerHelper.getEventDispatcherForReactTag(reactContext, host.getId());
        if (dispatcher != null) {
            dispatcher.dispatchEvent(new PageSelectedEvent(host.getId(), position));
        }
    }
}
