/*
 * Stand-in for com.facebook.react.bridge.ReactApplicationContext (React Native): the ReactContext
 * built on the application context; every native module gets this one.
 */
package com.facebook.react.bridge;

import android.content.Context;

public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context context) {
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
