// Stand-in for the scanning SDK's native font of a hint's text.
package com.belritra.datacapture.core.internal.module.ui;

public enum NativeHintFont {
    BOLD,
    REGULAR
}
