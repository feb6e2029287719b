/*
 * Re-encodes HEIF or JPEG images as JPEG at quality 85, optionally decoding them at a reduced
 * sample size and applying the EXIF rotation or mirroring. shouldTranscode reports whether
 * downsampling alone makes transcoding worthwhile, using the same sample-size calculation that
 * transcode repeats. transcode decodes with BitmapFactory, builds a rotation or flip matrix from
 * the orientation, draws a transformed copy if needed, compresses it to the output stream and
 * recycles the bitmaps. Out-of-memory errors and undecodable input come back as a SessionLimits
 * result rather than as exceptions.
 */
package image.transcode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import common.ResizeSettings
import common.RotationSettings
import image.DeserializerAdapter
import imageformat.ImageFormats
import util.named.NamedConstant
import logging.ImageLog
import memory.OverlayBinding
import outcome.SessionLimits
import sdc.core.util.SdcUtils

class SimpleImageTranscoder(
    @JvmField val downsampleEnabled: Boolean,
) : Transcoder {
  override fun getName(): String = "SimpleImageTranscoder"

  /**
   * Formats are compared by identity, so only the HEIF and JPEG constants themselves match.
   */
  override fun canTranscode(imageFormat: NamedConstant): Boolean =
      imageFormat === ImageFormats.HEIF || imageFormat === ImageFormats.JPEG

  override fun shouldTranscode(
      encodedImage: DeserializerAdapter,
      rotationOptions: RotationSettings?,
      resizeOptions: ResizeSettings?,
  ): Boolean {
    val rotationOption = rotationOptions ?: RotationSettings.DEFAULT
    // With downsampling disabled this always returns false. When enabled, it returns true only
    // when the computed sample size exceeds 1; a size of 2 means decoding at half the width and
    // height.
    if (downsampleEnabled) {
      val downsampleRatio = 2048
      val value =
          SdcUtils.calculateSampleSize(
              rotationOption,
              resizeOptions,
              encodedImage,
              downsampleRatio,
          )
      return value > 1
    }
    return false
  }

  override fun transcode(
      encodedImage: DeserializerAdapter,
      outputStream: OverlayBinding,
      rotationOptions: RotationSettings?,
      resizeOptions: ResizeSettings?,
      inPreferredColorSpace: ColorSpace?,
  ): SessionLimits {
    val JPEG_QUALITY = 85
    val rotationOption = rotationOptions ?: RotationSettings.DEFAULT
    // Matches the calculation in shouldTranscode; with downsampling off, the image decodes at full
    // size.
    val sampleSize =
        if (!downsampleEnabled) {
          1
        } else {
          val downsampleRatio = 2048
          SdcUtils.calculateSampleSize(
              rotationOption,
              resizeOptions,
              encodedImage,
              downsampleRatio,
          )
        }

    val bitmapOptions = BitmapFactory.Options()
    bitmapOptions.inSampleSize = sampleSize
    // A null color space leaves the decoder's default choice in place.
    if (inPreferredColorSpace != null) {
      bitmapOptions.inPreferredColorSpace = inPreferredColorSpace
    }
    val decodeResult: Bitmap? =
        try {
          val stream = encodedImage.getInputStream()
          BitmapFactory.decodeStream(stream, null, bitmapOptions)
        } catch (err: OutOfMemoryError) {
          ImageLog.errorWithCause(TAG, "Out-Of-Memory during transcode", err)
          return SessionLimits(2, 6)
        }

    // BitmapFactory returns null for data it cannot decode, which is reported with the same
    // failure result.
    if (decodeResult == null) {
      ImageLog.error(TAG, "Couldn't decode the EncodedImage InputStream ! ")
      return SessionLimits(2, 6)
    }

    encodedImage.parseMetadata()
    var rotationAngle = encodedImage.exifOrientation
    val matrix: android.graphics.Matrix? =
        if (CardData.MIRRORED_ORIENTATIONS.contains(rotationAngle)) {
          val orientation = CardData.exifOrientation(rotationOption, encodedImage)
          val rotate = 90
          val rotate180 = 180
          val rotate90 = -90

          val rotationTransformation = android.graphics.Matrix()
          when (orientation) {
            2 -> {
              // Horizontal flip.
              rotationTransformation.setScale(-1f, 1f)
              rotationTransformation
            }
            4 -> {
              rotationTransformation.setRotate(rotate180.toFloat())
              rotationTransformation.postScale(-1f, 1f)
              rotationTransformation
            }
            5 -> {
              rotationTransformation.setRotate(rotate.toFloat())
              rotationTransformation.postScale(-1f, 1f)
              rotationTransformation
            }
            7 -> {
              rotationTransformation.setRotate(rotate90.toFloat())
              rotationTransformation.postScale(-1f, 1f)
              rotationTransformation
            }
            else -> null
          }
        } else {
          // Unmirrored images are only rotated, and an angle of 0 gives no matrix, so no copy is
          // made.
          rotationAngle = CardData.rotationAngle(rotationOption, encodedImage)
          if (rotationAngle != 0) {
            val rotationMatrix = android.graphics.Matrix()
            rotationMatrix.setRotate(rotationAngle.toFloat())
            rotationMatrix
          } else {
            null
          }
        }

    var transcodeResult = decodeResult

    return try {
      if (matrix != null) {
        // createBitmap with a matrix yields a new, transformed bitmap; without a matrix the
        // decoded bitmap is compressed as it is.
        transcodeResult =
            Bitmap.createBitmap(
                decodeResult,
                0,
                0,
                decodeResult.width,
                decodeResult.height,
                matrix,
                false,
            )
      }

      transcodeResult.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, outputStream)
      // The first value is 0 when the image was downsampled and 1 when it was not, while failures
      // use 2; the second value is 6 on every path.
      SessionLimits(if (sampleSize > 1) 0 else 1, 6)
    } catch (err: OutOfMemoryError) {
      ImageLog.errorWithCause(TAG, "Out-Of-Memory during transcode", err)
      SessionLimits(2, 6)
    } finally {
      // Both bitmaps are recycled whether compression succeeded or failed; without a matrix, both
      // names refer to the same bitmap.
      transcodeResult.recycle()
      decodeResult.recycle()
    }
  }

  companion object {
    private const val TAG: String = "SimpleImageTranscoder"
  }
}
