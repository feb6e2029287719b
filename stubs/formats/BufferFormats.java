/*
 * Stand-in for the scanning SDK's image buffer formats (renamed package "formats"): which of the
 * formats it hands out a buffer is in.
 */
package formats;

import android.graphics.ImageFormat;
import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer;

public final class BufferFormats {
    public enum Format {
        RGBA_8888,
        NV21
    }

    private BufferFormats() {
    }

    public static Format formatOf(NativeImageBuffer buffer) {
        return buffer.getFormat() == ImageFormat.NV21 ? Format.NV21 : Format.RGBA_8888;
    }
}
