/*
 * Stand-in for com.swmansion.reanimated.ReanimatedPackage (react-native-reanimated, npm only): the
 * ReactPackage that registers Reanimated's native module (ReanimatedModule), which runs animations
 * and worklets off the JavaScript thread.
 *
 * The tree only constructs the package (MainReactNativeHost.getPackages). The library's modules and
 * view managers are not in this tree and nothing in it calls them, so the stand-in package
 * contributes none: JavaScript calls to them find no module here.
 */
package com.swmansion.reanimated;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

public class ReanimatedPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return new ArrayList<>();
    }

    @Override
    public List<ViewManager<?, ?>> createViewManagers(ReactApplicationContext reactContext) {
        return new ArrayList<>();
    }
}
