/*
 * Stand-in for com.reactnativecommunity.webview.RNCWebViewManager (react-native-webview, npm only):
 * the view manager of the <WebView> component, registered under "RNCWebView", the name the
 * library's JavaScript side uses.
 *
 * Only what this tree calls is here: the no-argument constructor ModulePackage uses, the name, and
 * the view every ViewManager makes: an android.webkit.WebView, which the library's view extends.
 * No @ReactProp setters are here, as nothing in this tree sets them.
 */
package com.reactnativecommunity.webview;

import android.webkit.WebView;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class RNCWebViewManager extends SimpleViewManager<WebView> {

    public static final String REACT_CLASS = "RNCWebView";

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected WebView createViewInstance(ThemedReactContext reactContext) {
        return new WebView(reactContext);
    }
}
