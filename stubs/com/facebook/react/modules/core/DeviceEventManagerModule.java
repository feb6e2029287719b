/*
 * Stand-in for com.facebook.react.modules.core.DeviceEventManagerModule (React Native): here only
 * its nested RCTDeviceEventEmitter, the JavaScript module that native code sends app-wide events
 * through (ReactContext.getJSModule(RCTDeviceEventEmitter.class).emit(name, data)). The context
 * hands out a DeviceEventEmitter, which delivers each event to the listeners registered on it.
 */
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

public final class DeviceEventManagerModule {

    private DeviceEventManagerModule() {
    }

    public interface RCTDeviceEventEmitter extends JavaScriptModule {
        void emit(String eventName, Object data);
    }
}
