// Stand-in for the scanning SDK's binding to its native video preview. No camera frames arrive on
// the JVM, so the preview shows nothing.
package com.belritra.datacapture.core.internal.module.ui.video;

public class NativeVideoPreview {
    public static NativeVideoPreview create() {
        return new NativeVideoPreview();
    }
}
