package image.transcode

import android.graphics.ColorSpace
import common.ResizeSettings
import common.RotationSettings
import image.DeserializerAdapter
import memory.OverlayBinding
import outcome.SessionLimits
import util.named.NamedConstant

/**
 * Stand-in for the image pipeline's image transcoder interface (renamed package image.transcode):
 * re-encodes an encoded image into the output stream, rotated and downsampled as asked.
 */
interface Transcoder {
    fun getName(): String

    fun canTranscode(imageFormat: NamedConstant): Boolean

    fun shouldTranscode(
        encodedImage: DeserializerAdapter,
        rotationOptions: RotationSettings?,
        resizeOptions: ResizeSettings?,
    ): Boolean

    fun transcode(
        encodedImage: DeserializerAdapter,
        outputStream: OverlayBinding,
        rotationOptions: RotationSettings?,
        resizeOptions: ResizeSettings?,
        inPreferredColorSpace: ColorSpace?,
    ): SessionLimits
}
