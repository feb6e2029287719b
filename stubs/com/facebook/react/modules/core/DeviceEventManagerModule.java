/*
 * Stand-in for com.facebook.react.modules.core.DeviceEventManagerModule (React Native): here only
 * its nested RCTDeviceEventEmitter, the JavaScript module that native code sends app-wide events
 * through (ReactContext.getJSModule(RCTDeviceEventEmitter.class).emit(name, data)). The context
 * hands out a DeviceEventEmitter, which delivers each event to the listeners registered on it. a is
 * the module's deferred back press: it hands the press to the default handler.
 */
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

public final class DeviceEventManagerModule {

    private DeviceEventManagerModule() {
    }

    public static void a(DefaultHardwareBackBtnHandler handler) {
        handler.invokeDefaultOnBackPressed();
    }

    public interface RCTDeviceEventEmitter extends JavaScriptModule {
        void emit(String eventName, Object data);
    }
}
