// Stand-in for the scanning SDK's native width of a hint.
package com.belritra.datacapture.core.internal.module.ui;

public enum NativeHintWidth {
    NORMAL,
    WIDER,
    FIT_TEXT
}
