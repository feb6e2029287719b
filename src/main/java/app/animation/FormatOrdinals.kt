package app.animation

import imageformat.ImageFormats

/**
 * The branch a frame's pixel layout takes when it is JPEG-encoded (FrameTask kind 2): 0 through a
 * Bitmap (RGBA), 1 through YuvImage (NV21), -1 for a layout neither handles.
 */
object FormatOrdinals {
    fun indexOf(format: ImageFormats.BufferFormat?): Int =
        when (format) {
            ImageFormats.BufferFormat.RGBA_8888 -> 0
            ImageFormats.BufferFormat.NV21 -> 1
            null -> -1
        }
}
