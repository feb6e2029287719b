/*
 * Stand-in for com.henninghall.date_picker.DatePickerManager (react-native-date-picker, npm only):
 * the view manager of the inline <DatePicker> component, registered under "RNDatePicker", the name
 * the library's JavaScript side uses.
 *
 * Only what this tree calls is here: the no-argument constructor ModulePackage uses, the name, and
 * the view every ViewManager makes. The library draws its own wheel picker; the stand-in makes
 * Android's DatePicker. No @ReactProp setters are here, as nothing in this tree sets them.
 */
package com.henninghall.date_picker;

import android.widget.DatePicker;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class DatePickerManager extends SimpleViewManager<DatePicker> {

    public static final String REACT_CLASS = "RNDatePicker";

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected DatePicker createViewInstance(ThemedReactContext reactContext) {
        return new DatePicker(reactContext);
    }
}
