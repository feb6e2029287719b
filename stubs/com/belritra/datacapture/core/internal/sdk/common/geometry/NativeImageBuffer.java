// Stand-in for the scanning SDK's binding to an image buffer of its native engine: its size, its
// pixel format (an android.graphics.ImageFormat or PixelFormat code) and its bytes.
package com.belritra.datacapture.core.internal.sdk.common.geometry;

public class NativeImageBuffer {
    private final int width;
    private final int height;
    private final int format;
    private final byte[] data;

    public NativeImageBuffer(int width, int height, int format, byte[] data) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.data = data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFormat() {
        return format;
    }

    /** The buffer's bytes as they are stored. */
    public byte[] toBitmap() {
        return data.clone();
    }
}
