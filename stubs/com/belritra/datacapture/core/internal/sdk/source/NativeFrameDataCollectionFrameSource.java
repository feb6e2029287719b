// Stand-in for the scanning SDK's binding to a native frame source over a frame data collection.
// The native engine is not here, so the collection is only kept.
package com.belritra.datacapture.core.internal.sdk.source;

public class NativeFrameDataCollectionFrameSource {
    public final NativeSingleBitmapFrameDataCollection collection;

    private NativeFrameDataCollectionFrameSource(NativeSingleBitmapFrameDataCollection collection) {
        this.collection = collection;
    }

    public static NativeFrameDataCollectionFrameSource create(NativeSingleBitmapFrameDataCollection collection) {
        return new NativeFrameDataCollectionFrameSource(collection);
    }
}
