package image.transcode

import common.RotationSettings
import image.DeserializerAdapter

/**
 * Stand-in for the image pipeline's JPEG transcoding helpers (renamed package image.transcode):
 * which EXIF orientations mirror the image, and the orientation and rotation to apply to an
 * encoded image, taken from its metadata when the rotation options say so (else none).
 */
object CardData {
    /** FLIP_HORIZONTAL, FLIP_VERTICAL, TRANSPOSE and TRANSVERSE. */
    @JvmField
    val MIRRORED_ORIENTATIONS: List<Int> = listOf(2, 4, 5, 7)

    @JvmStatic
    fun exifOrientation(rotationOptions: RotationSettings, encodedImage: DeserializerAdapter): Int =
        if (rotationOptions.a()) encodedImage.exifOrientation else 0

    @JvmStatic
    fun rotationAngle(rotationOptions: RotationSettings, encodedImage: DeserializerAdapter): Int =
        if (rotationOptions.a()) encodedImage.c else 0
}
