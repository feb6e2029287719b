/*
 * Stand-in for com.intercom.reactnative.IntercomModule (intercom-react-native, npm only): the native
 * module of Intercom's in-app support and messaging service. initialize sets the SDK up with the
 * workspace's API key and app id once per process; the stand-in keeps them, as there is no
 * Intercom service to connect to. The module registers under Intercom's name, "IntercomModule".
 */
package com.intercom.reactnative;

import android.app.Application;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class IntercomModule extends ReactContextBaseJavaModule {

    public static final String NAME = "IntercomModule";

    private static Application application;
    private static String apiKey;
    private static String appId;

    public IntercomModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }

    public static synchronized void initialize(Application application, String apiKey, String appId) {
        IntercomModule.application = application;
        IntercomModule.apiKey = apiKey;
        IntercomModule.appId = appId;
    }

    public static synchronized boolean isInitialized() {
        return application != null;
    }

    public static synchronized String getApiKey() {
        return apiKey;
    }

    public static synchronized String getAppId() {
        return appId;
    }
}
