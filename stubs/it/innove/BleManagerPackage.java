/*
 * Stand-in for it.innove.BleManagerPackage (react-native-ble-manager, npm only): the ReactPackage
 * that registers the Bluetooth Low Energy module (BleManager), which scans for and talks to BLE
 * peripherals.
 *
 * The tree only constructs the package (MainReactNativeHost.getPackages). The library's modules and
 * view managers are not in this tree and nothing in it calls them, so the stand-in package
 * contributes none: JavaScript calls to them find no module here.
 */
package it.innove;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

public class BleManagerPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return new ArrayList<>();
    }

    @Override
    public List<ViewManager<?, ?>> createViewManagers(ReactApplicationContext reactContext) {
        return new ArrayList<>();
    }
}
