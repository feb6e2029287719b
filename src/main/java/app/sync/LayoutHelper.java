package app.sync;

import app.edit.ScreenTransform;

/** Told of each value a text field's edits leave (TextFieldConfig.updateLayout). */
public interface LayoutHelper {
    void invoke(ScreenTransform value);
}
