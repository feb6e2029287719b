// Stand-in for the scanning SDK's binding to its native bitmap pixel layouts.
package com.belritra.datacapture.core.internal.sdk.source;

public enum NativeBitmapConfig {
    ARGB_8888
}
