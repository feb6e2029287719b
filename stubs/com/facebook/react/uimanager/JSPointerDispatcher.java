/*
 * Stand-in for com.facebook.react.uimanager.JSPointerDispatcher (React Native): turns motion events
 * into JavaScript pointer events. The tree only looks its handleMotionEvent up by reflection, and
 * this host has no JavaScript to dispatch to, so the stand-in holds no methods.
 */
package com.facebook.react.uimanager;

public class JSPointerDispatcher {
}
