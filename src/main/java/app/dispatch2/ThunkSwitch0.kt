/*
 * Wraps a selector and a payload as a zero-argument function, and calling it runs the branch the
 * selector picks. Each branch casts the payload to the type it needs, so a payload of the wrong
 * type fails with a cast exception. Most branches forward the payload to one call or detach a
 * listener or entry, returning UnitValue.instance when there is nothing else to return. Selector
 * 11 decodes an image request into a BitmapDrawable over one buffered source: a bounds pass, an
 * optional EXIF pass, the real decode, then an orientation fix. Any selector outside 0 to 11 runs
 * the payload as a task.
 */
package app.dispatch2

import app.imageloader.getDimension
import app.callbacks3.ResultWrapper
import app.util.EmojiInputState
import app.util.InputCallback
import okio.BufferedSource
import stream.SourceFactory
import stream.SourceInputStream
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import com.facebook.react.modules.core.DeviceEventManagerModule
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.inbox.InboxViewModel
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.tickets.create.data.TicketRepository
import io.intercom.android.sdk.tickets.list.ui.TicketsScreenViewModel
import overlay.Disposable
import overlay.ListEntry
import app.image.loader.DrawableLoader
import decode.BitmapDrawingConstants
import decode.DecodeRequest
import decode.DecodeResult
import decode.ErrorCapturingSource
import decode.ExifStreamSource
import decode.ImageSource
import decode.OrientationInfo
import decode.ResourceSource
import decode.SupportedMimeTypes
import v4.CacheOptions
import v4.ResolvedImage
import size.ScaleType
import size.ContentScale as TargetSize
import exif.ExifReader
import callbacks.Callback2
import callbacks.CallbackRegistry
import tasks.ThrowingRunnable
import results.UnitValue
import app.wrapper3.ObjectWrapper
import G5.ImeVisibilityAnimator
import emitter.EventEmitter
import failures.UnreachableException
import numbers.Rounding
import metadata.SourceMetadata

/**
 * The selector is fixed at construction, so a given instance always runs the same branch.
 */
class ThunkSwitch0(selector: Int, payload: Any?) : () -> Any? {
    val selector = selector
    val payload = payload

    @Suppress("VARIABLE_WITH_REDUNDANT_INITIALIZER", "NO_ELSE_IN_WHEN", "RedundantVisibilityModifier", "UNUSED_EXPRESSION")
    public override fun invoke(): Any? = when (selector) {
        0 -> Answer.MediaAnswer.MediaItem.a(payload as Answer.MediaAnswer.MediaItem)
        1 -> {
    val state: EmojiInputState? = payload as EmojiInputState?
    ((state as EmojiInputState).target as EditText).getViewTreeObserver().removeOnPreDrawListener((state as EmojiInputState).handler as InputCallback?)
    UnitValue.instance
}
        // Reads the wrapper's current value and converts it to a Float.
        2 -> (payload as ObjectWrapper).current().value.toFloat()
        3 -> {
    val animator: ImeVisibilityAnimator? = payload as ImeVisibilityAnimator?
    ResultWrapper(animator)
}
        4 -> {
    val emitter: EventEmitter? = payload as EventEmitter?
    (emitter as EventEmitter).reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
}
        5 -> HelpCenterViewModel.a(payload as HelpCenterViewModel)
        6 -> InboxViewModel.a(payload as InboxViewModel)
        7 -> QuestionState.a(payload as QuestionState)
        8 -> TicketsScreenViewModel.a(payload as TicketRepository)
        9 -> {
    val entry: ListEntry? = payload as Disposable?
    (entry as ListEntry).detach()
    (entry as ListEntry).setActive(false)
    (entry as ListEntry).release()
    UnitValue.instance
}
        10 -> (payload as DrawableLoader).resolved.value as ResolvedImage
        11 -> {
    val options = BitmapFactory.Options()
    val request = payload as DecodeRequest
    val imageSource: ImageSource = request.source
    // Every read goes through this wrapper. Its recorded exception is checked after each pass and
    // rethrown, so a failed read surfaces as that exception.
    val errorCapturing = ErrorCapturingSource(imageSource.source())
    val buffered: BufferedSource = SourceFactory.buffer(errorCapturing)

    // First pass only reads the image bounds and MIME type.
    options.inJustDecodeBounds = true
    // peek() reads ahead without consuming the buffered source, so the later EXIF pass and the
    // final decode still start at the first byte.
    BitmapFactory.decodeStream(SourceInputStream(buffered.peek(), 1), null, options)
    val boundsError = errorCapturing.exception as Exception?
    if (boundsError != null) {
        throw boundsError
    }
    options.inJustDecodeBounds = false

    // The bounds pass fills this in, and it is null when the format was not recognised or the read
    // failed.
    val outMimeType = options.outMimeType
    // Policy 0 skips EXIF, 1 reads it only for supported MIME types, 2 always reads it.
    val policy = request.exifPolicy.ordinal
    val orientation: OrientationInfo = when {
        policy == 0 -> OrientationInfo.NONE
        // Any policy other than 0, 1 or 2 throws.
        policy != 1 && policy != 2 -> throw UnreachableException(0)
        policy == 1 && (outMimeType == null || !SupportedMimeTypes.types.contains(outMimeType)) -> OrientationInfo.NONE
        else -> {
            val exif = ExifReader(ExifStreamSource(SourceInputStream(buffered.peek(), 1)))
            val orientationTag = exif.getAttributeInt(1, "Orientation")
            // Under the EXIF orientation standard, values 2, 4, 5 and 7 are the mirrored ones. For
            // example, tag 7 gives isFlipped true with rotation 90, while tag 1 gives no flip and
            // 0.
            val isFlipped = orientationTag == 2 || orientationTag == 7 || orientationTag == 4 || orientationTag == 5
            val rotation = when (exif.getAttributeInt(1, "Orientation")) {
                3, 4 -> 180
                5, 8 -> 270
                6, 7 -> 90
                else -> 0
            }
            OrientationInfo(isFlipped, rotation)
        }
    }
    // Read errors from the EXIF pass surface here, before any decode options are set.
    val exifError = errorCapturing.exception as Exception?
    if (exifError != null) {
        throw exifError
    }

    options.inMutable = false
    val decodeOptions: CacheOptions = request.options
    val colorSpace: ColorSpace? = decodeOptions.colorSpace
    if (colorSpace != null) {
        options.inPreferredColorSpace = colorSpace
    }
    options.inPremultiplied = decodeOptions.premultipliedAlpha
    val rotationDegrees = orientation.rotationDegrees
    var config: Bitmap.Config? = decodeOptions.bitmapConfig
    val isFlipped = orientation.isFlipped
    // Transformed bitmaps have to be drawn into, so hardware bitmaps are not possible.
    if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
        config = Bitmap.Config.ARGB_8888
    }
    if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
        config = Bitmap.Config.RGB_565
    }
    val outConfig = options.outConfig
    // Keeps RGBA_F16 when the bounds pass reported a half-float source, unless a hardware bitmap
    // was requested. Otherwise it uses the chosen config, which may still be null.
    options.inPreferredConfig = if (outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config

    val metadata: SourceMetadata = imageSource.metadata()
    val context: Context = decodeOptions.context
    val size: TargetSize = decodeOptions.size
    // For a resource at original size, nothing is sampled, and BitmapFactory scales from the
    // resource's density to the screen's density.
    if (metadata is ResourceSource && size == TargetSize.ORIGINAL) {
        options.inSampleSize = 1
        options.inScaled = true
        options.inDensity = metadata.density
        options.inTargetDensity = context.resources.displayMetrics.densityDpi
    } else {
        val outWidth = options.outWidth
        val outHeight = options.outHeight
        if (outWidth > 0 && outHeight > 0) {
            // With a 90 or 270 degree rotation, the decoded width becomes the shown height, so the
            // source sides are swapped before they are compared with the target.
            val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
            val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
            val scale: ScaleType = decodeOptions.scale
            val dstWidth = if (size == TargetSize.ORIGINAL) srcWidth else getDimension(size.width, scale)
            val dstHeight = if (size == TargetSize.ORIGINAL) srcHeight else getDimension(size.height, scale)
            // highestOneBit rounds each integer ratio down to a power of two. Example: a 4000x3000
            // source into a 1000x1000 target gives ratios 4 and 2. Scale ordinal 0 takes the
            // smaller, 2, and ordinal 1 takes the larger, 4.
            val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
            val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
            var sampleSize = when (scale.ordinal) {
                0 -> Math.min(widthRatio, heightRatio)
                1 -> Math.max(widthRatio, heightRatio)
                else -> throw UnreachableException(0)
            }
            // When the target is larger than the source, the ratio is 0 (highestOneBit of 0), so
            // clamping to 1 means no sampling.
            if (sampleSize < 1) {
                sampleSize = 1
            }
            options.inSampleSize = sampleSize
            val sample = sampleSize.toDouble()
            // This is the scale still needed after sampling. Continuing the example, sample 2
            // decodes 2000x1500, giving 0.5 and about 0.667, and ordinal 0 keeps 0.667 so the
            // image still covers the target. Ordinal 1 with sample 4 gets 1.0 and 1.333 and keeps
            // 1.0, an exact fit.
            val widthScale = dstWidth / (srcWidth / sample)
            val heightScale = dstHeight / (srcHeight / sample)
            var multiplier = when (scale.ordinal) {
                0 -> Math.max(widthScale, heightScale)
                1 -> Math.min(widthScale, heightScale)
                else -> throw UnreachableException(0)
            }
            // With inexact size allowed, an image smaller than the target is kept rather than
            // scaled up.
            if (decodeOptions.allowInexactSize && multiplier > 1.0) {
                multiplier = 1.0
            }
            val isExact = multiplier == 1.0
            options.inScaled = !isExact
            // The remaining scale is applied through the density ratio.
            if (!isExact) {
                if (multiplier > 1.0) {
                    // BitmapFactory scales by inTargetDensity divided by inDensity, so this ratio
                    // equals the multiplier. Using Int.MAX_VALUE on one side keeps rounding error
                    // small. For example, 0.667 gives inDensity MAX and inTargetDensity about two
                    // thirds of MAX.
                    options.inDensity = Rounding.round(Int.MAX_VALUE / multiplier)
                    options.inTargetDensity = Int.MAX_VALUE
                } else {
                    options.inDensity = Int.MAX_VALUE
                    options.inTargetDensity = Rounding.round(Int.MAX_VALUE * multiplier)
                }
            }
        } else {
            // If the bounds pass found no positive size, the image is decoded unsampled and
            // unscaled.
            options.inSampleSize = 1
            options.inScaled = false
        }
    }

    // use closes the buffered source, and the source it wraps, after this decode. The decode reads
    // from the first byte because the earlier passes only peeked.
    val decoded: Bitmap? = buffered.use { BitmapFactory.decodeStream(SourceInputStream(it, 1), null, options) }
    val decodeError = errorCapturing.exception as Exception?
    if (decodeError != null) {
        throw decodeError
    }
    if (decoded == null) {
        throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
    }
    var bitmap: Bitmap = decoded
    // Matches the bitmap's density to the display density, which the BitmapDrawable built from the
    // same resources also uses.
    bitmap.density = context.resources.displayMetrics.densityDpi
    if (isFlipped || rotationDegrees > 0) {
        // The image is mirrored horizontally first, then rotated, both about its centre.
        val matrix = Matrix()
        val centerX = bitmap.width / 2.0f
        val centerY = bitmap.height / 2.0f
        if (isFlipped) {
            matrix.postScale(-1.0f, 1.0f, centerX, centerY)
        }
        if (rotationDegrees > 0) {
            matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
        }
        val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        // Example: a 100x50 bitmap rotated 90 about (50,25) maps to left 25 and top -25. The
        // translate by (-25,25) then places it at the origin of a 50x100 bitmap.
        matrix.mapRect(rect)
        if (rect.left != 0.0f || rect.top != 0.0f) {
            matrix.postTranslate(-rect.left, -rect.top)
        }
        // For 90 or 270 degrees the sides are swapped, and ARGB_8888 is used when the decoded
        // bitmap reports no config.
        val transformed: Bitmap = if (rotationDegrees != 90 && rotationDegrees != 270) {
            Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
        } else {
            Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
        }
        Canvas(transformed).drawBitmap(bitmap, matrix, BitmapDrawingConstants.paint)
        // Only the transformed copy is kept, so the decoded bitmap is recycled.
        bitmap.recycle()
        bitmap = transformed
    }
    val resources: Resources = context.resources
    val drawable = BitmapDrawable(resources, bitmap)
    // The flag is true when the image was decoded at other than full resolution, through sampling
    // or density scaling.
    DecodeResult(drawable, options.inSampleSize > 1 || options.inScaled)
}
        else -> {
    // Clears the pending slot first. A registered dispatcher receives the task; otherwise the task
    // runs here on the calling thread, and a null payload throws.
    CallbackRegistry.pending = null
    val dispatcher: Callback2? = CallbackRegistry.dispatcher
    val task: ThrowingRunnable? = payload as ThrowingRunnable?
    if (dispatcher != null) {
      dispatcher.dispatch(task)
    } else {
      (task as ThrowingRunnable).invoke()
    }
    UnitValue.instance
  }
    }
}
