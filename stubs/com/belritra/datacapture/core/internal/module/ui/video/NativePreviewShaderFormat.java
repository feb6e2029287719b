// Stand-in for the scanning SDK's NativePreviewShaderFormat: the texture kind a preview shader
// draws from.
package com.belritra.datacapture.core.internal.module.ui.video;

public enum NativePreviewShaderFormat {
    RGBA,
    OES_EXTERNAL
}
