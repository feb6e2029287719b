/*
 * Stand-in for com.facebook.react.bridge.JavaScriptModule (React Native): marks an interface whose
 * calls go to JavaScript. ReactContext.getJSModule hands out implementations of these.
 */
package com.facebook.react.bridge;

public interface JavaScriptModule {
}
