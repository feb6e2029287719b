/*
 * Stand-in for com.facebook.react.uimanager.SimpleViewManager (React Native): a ViewManager for a
 * view without React children.
 */
package com.facebook.react.uimanager;

import android.view.View;

public abstract class SimpleViewManager<T extends View> extends ViewManager<T, Object> {
}
