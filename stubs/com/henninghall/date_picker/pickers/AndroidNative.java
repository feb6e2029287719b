/*
 * Stand-in for the date picker library's native number picker wheel: t moves the wheel to a value.
 */
package com.henninghall.date_picker.pickers;

import android.content.Context;
import android.widget.NumberPicker;

public class AndroidNative extends NumberPicker {
    public AndroidNative(Context context) {
        super(context);
    }

    public void t(int value) {
        setValue(value);
    }
}
