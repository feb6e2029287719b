/*
 * Stand-in for com.henninghall.date_picker.DatePickerModule (react-native-date-picker, npm only):
 * the native module for the modal date picker.
 *
 * Only what this tree calls is here: the constructor ModulePackage uses and the name the module
 * registers under, "RNDatePicker", the name ModulePackage and ClipboardModuleInfoProvider(1) list it
 * by. The library's @ReactMethods are not: nothing in this tree calls them.
 */
package com.henninghall.date_picker;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class DatePickerModule extends ReactContextBaseJavaModule {

    public static final String NAME = "RNDatePicker";

    public DatePickerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
