/*
 * Stand-in for de.patwoz.rn.bluetoothstatemanager.RNBluetoothStateManagerModule
 * (react-native-bluetooth-state-manager, npm only): the native module for the Bluetooth adapter's
 * state.
 *
 * Only what this tree calls is here: the constructor the app's packages use and the name the module
 * registers under, "BluetoothStateManager", the name the library's JavaScript side looks it up by.
 * The library's @ReactMethods are not: nothing in this tree calls them.
 */
package de.patwoz.rn.bluetoothstatemanager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNBluetoothStateManagerModule extends ReactContextBaseJavaModule {

    public static final String NAME = "BluetoothStateManager";

    public RNBluetoothStateManagerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
