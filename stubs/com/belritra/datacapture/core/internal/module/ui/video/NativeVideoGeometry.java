// Stand-in for the scanning SDK's NativeVideoGeometry: how a frame of frameSize is fitted into a view
// of viewSize. The stand-in keeps both sizes.
package com.belritra.datacapture.core.internal.module.ui.video;

import com.belritra.datacapture.core.common.geometry.Size2;

public final class NativeVideoGeometry {
    private Size2 viewSize;
    private Size2 frameSize;

    public void setViewSize(Size2 viewSize) {
        this.viewSize = viewSize;
    }

    public void setFrameSize(Size2 frameSize) {
        this.frameSize = frameSize;
    }
}
