// Stand-in for the scanning SDK's NativeFocusGestureStrategy: what a tap-to-focus gesture does.
package com.belritra.datacapture.core.internal.module.source;

public enum NativeFocusGestureStrategy {
    NONE,
    MANUAL,
    MANUAL_UNTIL_CAPTURE,
    AUTO_ON_LOCATION
}
