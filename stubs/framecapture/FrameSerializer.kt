// Stand-in for the scanning SDK bridge's frame serializer (renamed package framecapture): its
// settings (whether frames are JPEG-compressed, and at which quality), and encode, which makes the
// text of an encoded image: its bytes in base64.
package framecapture

import android.util.Base64
import java.io.ByteArrayOutputStream

class FrameSerializer(val settings: Settings) {
    class Settings(val compress: Boolean, val quality: Int)

    /** format names the image's format; base64 text carries no format, so it only travels along. */
    fun encode(stream: ByteArrayOutputStream, format: String): String =
        Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
}
