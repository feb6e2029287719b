/*
 * Stand-in for com.facebook.react.f_2, an obfuscated class the app registers as a ReactPackage
 * (f_2(1)); the shrinker moved it into React Native's package. Its place in the app's autolinked,
 * alphabetical package list (between react-native-geolocation-service and
 * react-native-get-random-values) makes it react-native-gesture-handler's package, whose module
 * list is PackageModuleInfoProvider(6). Neither the gesture handler's module nor its views are in
 * the first commit, so this stand-in contributes none.
 */
package com.facebook.react;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

public final class f_2 implements ReactPackage {

    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return new ArrayList<>();
    }

    @Override
    public List<ViewManager<?, ?>> createViewManagers(ReactApplicationContext reactContext) {
        return new ArrayList<>();
    }
}
