/*
 * Stand-in for the scanning SDK's binding to a native copy of a camera texture. The native engine is
 * not here: the texture keeps the size, texture id and transform it was last updated with, and
 * releasing its GL resources only marks it released.
 */
package com.belritra.datacapture.core.internal.module.ui.video;

import java.util.ArrayList;
import java.util.List;

import com.belritra.datacapture.core.common.geometry.Size2;

public class NativeCopiedCameraTexture {
    private Size2 size;
    private int textureId;
    private final List<Float> transform = new ArrayList<>();
    private boolean released;

    public static NativeCopiedCameraTexture create() {
        return new NativeCopiedCameraTexture();
    }

    public void update(Size2 size, int textureId, List<Float> transform) {
        this.size = size;
        this.textureId = textureId;
        this.transform.clear();
        this.transform.addAll(transform);
    }

    public void releaseGlResources() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
