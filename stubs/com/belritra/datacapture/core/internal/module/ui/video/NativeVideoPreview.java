// Stand-in for the scanning SDK's binding to its native video preview. No camera frames arrive on
// the JVM, so the preview shows nothing: it keeps the shader formats prepared and the texture
// transform set, and draws nothing.
package com.belritra.datacapture.core.internal.module.ui.video;

import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeTextureBinding;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class NativeVideoPreview {
    public static NativeVideoPreview create() {
        return new NativeVideoPreview();
    }

    private final EnumSet<NativePreviewShaderFormat> prepared = EnumSet.noneOf(NativePreviewShaderFormat.class);
    private List<Float> textureTransform;

    public void prepareForFormat(NativePreviewShaderFormat format) {
        prepared.add(format);
    }

    public void setTextureCoordinateTransformation(List<Float> transform) {
        this.textureTransform = transform;
    }

    public void draw(NativePreviewShaderFormat format, ArrayList<NativeTextureBinding> textures,
            NativeVideoGeometry geometry) {
    }
}
