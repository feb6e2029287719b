// Stand-in for the scanning SDK's native rectangular viewfinder line style.
package com.belritra.datacapture.core.internal.sdk.ui.viewfinder;

public enum NativeRectangularViewfinderLineStyle {
    LIGHT,
    BOLD
}
