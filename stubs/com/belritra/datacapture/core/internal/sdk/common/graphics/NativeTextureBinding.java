// Stand-in for the scanning SDK's NativeTextureBinding: a GL texture (its id) bound to a target,
// such as GL_TEXTURE_2D or 36197 (GL_TEXTURE_EXTERNAL_OES).
package com.belritra.datacapture.core.internal.sdk.common.graphics;

public final class NativeTextureBinding {
    private final int textureId;
    private final int target;

    public NativeTextureBinding(int textureId, int target) {
        this.textureId = textureId;
        this.target = target;
    }

    public int getTextureId() {
        return textureId;
    }

    public int getTarget() {
        return target;
    }
}
