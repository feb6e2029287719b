// Stand-in for the scanning SDK's binding to a native frame data collection of one bitmap.
package com.belritra.datacapture.core.internal.sdk.source;

public class NativeSingleBitmapFrameDataCollection {
    public final NativeBitmapInfo bitmap;

    private NativeSingleBitmapFrameDataCollection(NativeBitmapInfo bitmap) {
        this.bitmap = bitmap;
    }

    public static NativeSingleBitmapFrameDataCollection create(NativeBitmapInfo bitmap) {
        return new NativeSingleBitmapFrameDataCollection(bitmap);
    }
}
