/*
 * Stand-in for com.ninty.system.setting.SystemSetting (react-native-system-setting, npm only): the
 * native module for reads and changes system settings (volume, brightness, wifi, location).
 *
 * Only what this tree calls is here: the constructor the app's packages use and the name the module
 * registers under, "SystemSetting", the name the library's JavaScript side looks it up by. The
 * library's @ReactMethods are not: nothing in this tree calls them.
 */
package com.ninty.system.setting;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class SystemSetting extends ReactContextBaseJavaModule {

    public static final String NAME = "SystemSetting";

    public SystemSetting(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
