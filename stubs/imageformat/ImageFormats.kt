package imageformat

import util.named.NamedConstant

/**
 * Stand-in for the image pipeline's default image formats (renamed package imageformat), and the
 * pixel layout of a native image buffer (formatOf).
 */
object ImageFormats {
    /** How a buffer's pixels are laid out: RGBA, 4 bytes a pixel, or YUV as NV21. */
    enum class BufferFormat { RGBA_8888, NV21 }

    /** The buffer's layout from its format code (PixelFormat.RGBA_8888 1, ImageFormat.NV21 17); null for others. */
    @JvmStatic
    fun formatOf(buffer: com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer): BufferFormat? =
        when (buffer.format) {
            1 -> BufferFormat.RGBA_8888
            17 -> BufferFormat.NV21
            else -> null
        }

    @JvmField
    val JPEG = NamedConstant("JPEG", "jpeg")

    @JvmField
    val HEIF = NamedConstant("HEIF", "heif")
}
