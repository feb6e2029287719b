/*
 * Stand-in for com.reactnativecommunity.picker.ReactDialogPickerManager (@react-native-picker/picker,
 * npm only): the view manager of the Android <Picker mode="dialog">, registered under
 * "RNCAndroidDialogPicker", the name the library's JavaScript side uses.
 *
 * Only what this tree calls is here: the no-argument constructor ReactNativeModuleProvider uses,
 * the name, and the view every ViewManager makes: a Spinner in dialog mode, as the library's
 * picker view is one. No @ReactProp setters are here, as nothing in this tree sets them.
 */
package com.reactnativecommunity.picker;

import android.widget.Spinner;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class ReactDialogPickerManager extends SimpleViewManager<Spinner> {

    public static final String REACT_CLASS = "RNCAndroidDialogPicker";

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected Spinner createViewInstance(ThemedReactContext reactContext) {
        return new Spinner(reactContext, Spinner.MODE_DIALOG);
    }
}
