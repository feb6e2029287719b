/*
 * Bundles a FrameSourceHolder built from the given count and 10, a v_2 callback that receives this
 * holder, and a WrappedValue built from 13.
 */
package app.camera6;

import app.wrapper2.WrappedValue;

import ui.barcode.popover.FrameSourceHolder;

public final class CameraSourceHolder {

    public final FrameSourceHolder pool;

    public final com.belritra.datacapture.core.internal.module.source.v_2 sourceCallback;

    public final WrappedValue scheduler;

    public CameraSourceHolder(int count) {
        pool = new FrameSourceHolder(count, 10);
        sourceCallback = new com.belritra.datacapture.core.internal.module.source.v_2(this);
        scheduler = new WrappedValue(13);
    }
}
