// Stands in for the scanning SDK's image buffer (renamed package frames): the frame's size and the
// holder of its native buffer (source), whose bytes toBitmap() gives.
package frames;

import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer;

import nativebuffer.NativeBufferHolder;

public class ImageBuffer {
    private final int width;
    private final int height;
    private final NativeBufferHolder source;

    public ImageBuffer(int width, int height, NativeBufferHolder source) {
        this.width = width;
        this.height = height;
        this.source = source;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Object getSource() {
        return source;
    }

    public byte[] toBitmap() {
        return ((NativeImageBuffer) source.getBuffer()).toBitmap();
    }
}
