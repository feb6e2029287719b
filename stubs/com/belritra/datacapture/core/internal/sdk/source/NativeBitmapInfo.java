// Stand-in for the scanning SDK's binding to a native bitmap description: the pixel layout, byte
// order, pixel bytes, size, row stride and offset of the first pixel, kept as given.
package com.belritra.datacapture.core.internal.sdk.source;

public class NativeBitmapInfo {
    public final NativeBitmapConfig config;
    public final NativeByteOrder byteOrder;
    public final byte[] data;
    public final int width;
    public final int height;
    public final int rowStride;
    public final int offset;

    private NativeBitmapInfo(NativeBitmapConfig config, NativeByteOrder byteOrder, byte[] data,
            int width, int height, int rowStride, int offset) {
        this.config = config;
        this.byteOrder = byteOrder;
        this.data = data;
        this.width = width;
        this.height = height;
        this.rowStride = rowStride;
        this.offset = offset;
    }

    public static NativeBitmapInfo create(NativeBitmapConfig config, NativeByteOrder byteOrder,
            byte[] data, int width, int height, int rowStride, int offset) {
        return new NativeBitmapInfo(config, byteOrder, data, width, height, rowStride, offset);
    }
}
