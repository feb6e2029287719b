// Stand-in for the scanning SDK's NativeFocusStrategy: how the camera's focus is (re)triggered.
package com.belritra.datacapture.core.internal.module.source;

public enum NativeFocusStrategy {
    AUTO,
    CONTINUOUS_UNTIL_NO_SCAN,
    FORCE_RETRIGGER,
    RETRIGGER_UNTIL_SCAN
}
