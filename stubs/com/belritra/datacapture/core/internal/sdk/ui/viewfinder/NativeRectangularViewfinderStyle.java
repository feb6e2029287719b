// Stand-in for the scanning SDK's native rectangular viewfinder style.
package com.belritra.datacapture.core.internal.sdk.ui.viewfinder;

public enum NativeRectangularViewfinderStyle {
    ROUNDED,
    SQUARE
}
