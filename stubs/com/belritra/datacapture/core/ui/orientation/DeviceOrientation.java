// Stand-in for the scanning SDK's DeviceOrientation: the four ways a device can be held.
package com.belritra.datacapture.core.ui.orientation;

public enum DeviceOrientation {
    PORTRAIT,
    LANDSCAPE_RIGHT,
    PORTRAIT_UPSIDE_DOWN,
    LANDSCAPE_LEFT
}
