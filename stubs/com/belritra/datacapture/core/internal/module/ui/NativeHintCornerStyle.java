// Stand-in for the scanning SDK's native corner style of a hint's background.
package com.belritra.datacapture.core.internal.module.ui;

public enum NativeHintCornerStyle {
    SQUARE,
    ROUNDED
}
