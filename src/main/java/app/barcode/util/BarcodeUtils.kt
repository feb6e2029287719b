/*
 * Gathers static helpers used across the barcode screens: constraint packing into a single Long,
 * dp-to-pixel conversion, a session store backed by a shared trash-cleaner, a reflection cache for
 * a media3 transform builder, drawable-to-bitmap rendering, an interpolator factory, and mappings
 * from native SDK enums and styles to app-level types. The constraint helpers work as a group.
 * createConstraints validates the bounds, packConstraints encodes them using the bit widths from
 * getConstraintBits, and the other constraint methods decode through ConstraintBitsLib and
 * re-encode. State shared between calls lives in CleanerConfig.instance and in the three
 * reflection fields, which loadTransformBuilder must fill before they are used.
 */
package app.barcode.util

import app.animation.ArgBinder
import app.animation.LayoutMode
import app.barcode4.ResultCallback2
import app.diagnostics.DiagnosticsHelper
import app.functions.PayloadHolder
import app.holder.ApplicationContextHolder
import app.holder.ComponentHolder
import app.imageloader.allowedConfigs
import app.imageloader.getDimension
import app.camera3.CameraCallback
import app.tasks.DispatchTask
import app.ui.cards.CardView2
import app.util3.AppUtils
import app.util6.FileManager
import app.util6.NamedThreadFactory
import app.util6.ScheduledCleaner
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.support.v4.media.session.b_2
import android.view.View
import android.widget.TextView
import app.context.AppContextProvider as AppContext
import barcodecount.ui.ExitButtonPresenter2
import barcodecount.ui.NoOpFunction0E
import barcodecount.ui.SwitchLambda
import tasks.ReportCallback
import cleanup.CleanerConfig
import com.facebook.react.devsupport.E_2
import com.belritra.datacapture.barcode.internal.module.pick.ui.PickHighlightContainer
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeLanraTecIconStyle
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeLanraTecViewHighlightStyleDotWithIcons
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeLanraTecViewHighlightStyleRectangularWithIcons
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTixScanningMode
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTixScanningModeType
import com.belritra.datacapture.barcode.spark.ui.ValroTixPreviewBehavior
import com.belritra.datacapture.barcode.spark.ui.ValroTixScanningBehavior
import com.belritra.datacapture.core.internal.module.source.NativeCameraApi
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeRectangularViewfinderStyle
import compose.ComposeLayoutNode
import compose.ComposeViewHelper
import decode.KeyModifierUtils
import drawables.DrawableResolver
import enums.EnumValueList
import errors.NoMatchingBranchException as UnreachableException
import highlight.HighlightPreset
import highlight.HighlightValue
import async.CountViewOwner
import interpolation.MultiPointInterpolator
import interpolation.PiecewiseInterpolator
import interpolation.SinglePointInterpolator
import crashlog.ErrorLogger
import pick.ui.highlightstyle.ForwardingFunction
import mapping.HighlightIndexTable
import math.DensityMath
import notifications.NotificationDelegationTask
import org.json.JSONException
import org.json.JSONObject
import pickview.BarcodeSettings
import pickview.BaseStyle
import pickview.ImageStyle
import pickview.LegacyStyle
import pickview.OtherImageStyle
import pickview.PlainStyle
import runner.OverlayWrapper
import size.ScaleType
import size.ContentScale as TargetSize
import valrotix.settings.DefaultScanningMode
import valrotix.settings.ScanningMode
import valrotix.settings.TargetScanningMode
import tracking.DrawDataFactory
import tracking.DrawSettings
import tracking.OverlayPaints
import tracking.TouchEventSource
import tracking.TrackingOverlay
import trash.TrashCleanerCallback
import unit.ConstraintBitsLib
import viewfinder.RectangularStyle
import kotlin.jvm.internal.Lambda
import kotlin.math.hypot
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.LinkedHashMap
import java.util.concurrent.ScheduledExecutorService

/**
 * Holds static helpers in its companion and abstract members for subclasses; createInterpolator
 * returns its interpolators typed as this class.
 */
abstract class BarcodeUtils {
    companion object {
        /**
         * Casts CardView2.maxSize.value to Number and truncates it to Int, so a value that is null
         * or not a Number fails at the cast.
         */
        @JvmStatic
        fun getDefaultMaxSize(): Int = (CardView2.maxSize.value as Number).toInt()

        @JvmStatic
        @Throws(IOException::class)
        fun openSessionStore(baseDir: File): PayloadHolder {
            // Both directories sit directly under baseDir and are created before the store is
            // built, so PayloadHolder receives paths that already exist.
            val sessionsDir = File(baseDir, "sessions")
            val trashDir = File(baseDir, "trash")

            FileManager.ensureDirectory(sessionsDir)
            FileManager.ensureDirectory(trashDir)

            val safeStore = PayloadHolder(sessionsDir, trashDir)

            // The cleaner setup is process-wide: only the first call builds the config, scheduler
            // and cleaner, and later calls reuse CleanerConfig.instance even when baseDir differs.
            if (CleanerConfig.instance == null) {
                // The scheduler gets a named thread so the cleaner's work can be told apart in
                // thread dumps.
                val executor: ScheduledExecutorService = NamedThreadFactory.createScheduler("lr-trash-cleaner")
                val trashDirectory = safeStore.trashDir as File
                val config = CleanerConfig()
                config.logger = ErrorLogger("trash-cleaner")
                // The checkpoint starts at 0 and the cleaner works on the trash directory of the
                // first store opened.
                config.checkpoint = 0
                config.directory = trashDirectory

                val dispatchTask = DispatchTask(3, config)
                val trashCleaner = TrashCleanerCallback(config)
                // The cleaner combines the executor, the dispatch task and the trash callback; its
                // two 10000 arguments are passed as they stand.
                config.cleaner = ScheduledCleaner(executor, dispatchTask, trashCleaner, 10000, 10000)
                CleanerConfig.instance = config
            }
            // Runs on every call, including calls that skipped the setup above, so start() is
            // invoked each time a store is opened.
            val config = CleanerConfig.instance
            (config.logger as ErrorLogger).log("Starting cleaner.")
            (config.cleaner as ScheduledCleaner).start()
            // 100L * 1024 * 1024 evaluates to 104857600; the multiplication is done in Long, so it
            // cannot overflow Int.
            safeStore.ensureStorageAvailable(0.15, 100L * 1024 * 1024)
            // Callers get a new PayloadHolder wrapping the checked store rather than the store
            // itself.
            return PayloadHolder(safeStore)
        }

        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun loadTransformBuilder() {
            // The lookup runs again if any of the three cached members is null, and after one full
            // success it is skipped.
            if (builderConstructor == null || setRotationDegreesMethod == null || buildMethod == null) {
                // The $ separates the nested Builder class from its outer class in the binary
                // name, and a ClassNotFoundException here means the media3 effect classes are not
                // on the classpath.
                val builderClass = Class.forName("androidx.media3.effect.ScaleAndRotateTransformation\$Builder")
                builderConstructor = builderClass.getConstructor()
                // Float::class.javaPrimitiveType selects the overload taking a primitive float,
                // matching a Kotlin Float parameter.
                setRotationDegreesMethod = builderClass.getMethod("setRotationDegrees", Float::class.javaPrimitiveType)
                buildMethod = builderClass.getMethod("build")
            }
        }

        @JvmStatic
        fun initNotificationDelegation(context: Context) {
            // The whole routine is skipped once the preferences returned by b_2.C hold true for
            // proxy_notification_initialized.
            val prefs = b_2.C(context)
            if (!prefs.getBoolean("proxy_notification_initialized", false)) {
                // Delegation defaults to enabled. It is turned off only when the manifest
                // meta-data holds the key with the value false, and a NameNotFoundException keeps
                // the default.
                var isEnabled = true
                try {
                    val appContext = context.applicationContext
                    val pm = appContext.packageManager
                    val pkg = pm?.getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA)
                    when {
                        pkg?.metaData != null -> {
                            val meta = pkg.metaData
                            if (meta.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                isEnabled = pkg.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                            }
                        }
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                }
                val reportCallback = ReportCallback()
                val task = NotificationDelegationTask(context, isEnabled, reportCallback, 1)
                // The task runs synchronously on the calling thread through run(), not on an
                // executor.
                task.run()
            }
        }

        /**
         * Cache filled by loadTransformBuilder; the three members are read together, and the
         * lookup is repeated while any of them is null.
         */
        @JvmField
        var builderConstructor: Constructor<*>? = null
        @JvmField
        var setRotationDegreesMethod: Method? = null
        @JvmField
        var buildMethod: Method? = null
        @JvmField
        var weakReference: WeakReference<*>? = null

        /**
         * Constraints with defaults: bit i of mask set leaves bound i (min width, max width, min
         * height, max height) at its default (0 for a minimum, unbounded for a maximum); the given
         * values fill the other bounds in that order.
         */
        @JvmStatic
        fun createConstraintsDefault(first: Int, second: Int, mask: Int): Long {
            // Defaults are listed in bound order. Example: first=10, second=20, mask=0b0101 keeps
            // minWidth and minHeight at 0 and gives maxWidth 10 and maxHeight 20.
            val bounds = intArrayOf(0, Int.MAX_VALUE, 0, Int.MAX_VALUE)
            val given = intArrayOf(first, second)
            var next = 0
            for (i in bounds.indices) {
                // A bound whose mask bit is clear takes the next given value; once both values are
                // used, the rest keep their defaults.
                if (mask and (1 shl i) == 0 && next < given.size) {
                    bounds[i] = given[next++]
                }
            }
            return createConstraints(bounds[0], bounds[1], bounds[2], bounds[3])
        }

        @JvmStatic
        fun constrainSize(constraints: Long, size: Long): Long {
            // The size packs width in the high 32 bits and height in the low 32 bits, and each is
            // clamped to its own range before being repacked.
            val widthSpec = (size shr 32).toInt()
            val heightSpec = (size and 0xffffffffL).toInt()
            return AppUtils.pack(
                AppUtils.clampInt(widthSpec, ConstraintBitsLib.minWidth(constraints), ConstraintBitsLib.maxWidth(constraints)),
                AppUtils.clampInt(heightSpec, ConstraintBitsLib.minHeight(constraints), ConstraintBitsLib.maxHeight(constraints))
            )
        }

        @JvmStatic
        fun minSizeConstraint(constraints: Long, other: Long): Long {
            // Clamps each bound of other into this constraint's range, which yields their overlap.
            // Example: width 0..100 here and 50..200 in other gives 50..100, and because clamping
            // keeps order, min never exceeds max.
            val minWidth = ConstraintBitsLib.minWidth(constraints)
            val maxWidth = ConstraintBitsLib.maxWidth(constraints)
            val minHeight = ConstraintBitsLib.minHeight(constraints)
            val maxHeight = ConstraintBitsLib.maxHeight(constraints)
            val clampedMinWidth = AppUtils.clampInt(ConstraintBitsLib.minWidth(other), minWidth, maxWidth)
            val clampedMaxWidth = AppUtils.clampInt(ConstraintBitsLib.maxWidth(other), minWidth, maxWidth)
            val clampedMinHeight = AppUtils.clampInt(ConstraintBitsLib.minHeight(other), minHeight, maxHeight)
            val clampedMaxHeight = AppUtils.clampInt(ConstraintBitsLib.maxHeight(other), minHeight, maxHeight)
            return createConstraints(clampedMinWidth, clampedMaxWidth, clampedMinHeight, clampedMaxHeight)
        }

        @JvmStatic
        fun constrainHeight(height: Int, constraints: Long): Int {
            // Result stays within [minHeight, maxHeight] of the constraints; an unbounded max
            // leaves large heights unchanged.
            return AppUtils.clampInt(height, ConstraintBitsLib.minHeight(constraints), ConstraintBitsLib.maxHeight(constraints))
        }

        @JvmStatic
        fun constrainWidth(width: Int, constraints: Long): Int {
            return AppUtils.clampInt(width, ConstraintBitsLib.minWidth(constraints), ConstraintBitsLib.maxWidth(constraints))
        }

        @JvmStatic
        fun invalidateMeasurements(node: ComposeLayoutNode) {
            ComposeViewHelper.requireLayoutNode(node).`invalidateMeasurements$ui_release`()
        }

        @JvmStatic
        fun sizeToConstraintLimit(size: Int): Int {
            // Returns the largest size the other dimension can hold when this dimension takes the
            // bits chosen by getConstraintBits. Example: size 1000 uses 13 bits, leaving 31-13=18
            // bits; since a max is stored plus one and zero marks unbounded, the limit is
            // 2^18-2=262142.
            return when {
                size < 8191 -> 262142
                size < 32767 -> 65534
                size < 65535 -> 32766
                size < 262143 -> 8190
                else -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
            }
        }

        @JvmStatic
        fun getConstraintBits(size: Int): Int {
            // Each threshold is 2^n-1 for n in 13, 15, 16 and 18, and 255 is returned for sizes
            // that cannot fit so that packConstraints' sum check exceeds 31.
            return when {
                size < 8191 -> 13
                size < 32767 -> 15
                size < 65535 -> 16
                size < 262143 -> 18
                else -> 255
            }
        }

        @JvmStatic
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // Checks run in order, so inverted width bounds are reported before inverted height
            // bounds or negative minimums.
            if (maxWidth < minWidth) {
                ApplicationContextHolder.throwIllegalArgument("maxWidth($maxWidth) must be >= than minWidth($minWidth)")
                throw NullPointerException()
            } else if (maxHeight < minHeight) {
                ApplicationContextHolder.throwIllegalArgument("maxHeight($maxHeight) must be >= than minHeight($minHeight)")
                throw NullPointerException()
            } else if (minWidth < 0 || minHeight < 0) {
                ApplicationContextHolder.throwIllegalArgument("minWidth($minWidth) and minHeight($minHeight) must be >= 0")
                throw NullPointerException()
            } else {
                return packConstraints(minWidth, maxWidth, minHeight, maxHeight)
            }
        }

        // Bit 1 of the mask leaves maxWidth unbounded, bit 3 leaves maxHeight unbounded.
        @JvmStatic
        fun createMaxConstraints(maxWidth: Int, maxHeight: Int, mask: Int): Long {
            // Minimums are always 0. Example: mask 2 with maxWidth 300 and maxHeight 400 gives
            // width 0..unbounded and height 0..400.
            return createConstraints(
                0,
                if ((mask and 2) != 0) Int.MAX_VALUE else maxWidth,
                0,
                if ((mask and 8) != 0) Int.MAX_VALUE else maxHeight
            )
        }

        @JvmStatic
        fun adjustConstraints(horizontal: Int, vertical: Int, constraints: Long): Long {
            // Deltas are usually negative, as for padding. A minimum or bounded maximum is clamped
            // at 0, and an unbounded maximum stays unbounded. Example: width 10..100 with
            // horizontal -16 gives 0..84.
            var minWidth = ConstraintBitsLib.minWidth(constraints) + horizontal
            if (minWidth < 0) minWidth = 0
            var maxWidth = ConstraintBitsLib.maxWidth(constraints)
            if (maxWidth != Int.MAX_VALUE) {
                maxWidth += horizontal
                if (maxWidth < 0) maxWidth = 0
            }
            var minHeight = ConstraintBitsLib.minHeight(constraints) + vertical
            if (minHeight < 0) minHeight = 0
            var maxHeight = ConstraintBitsLib.maxHeight(constraints)
            if (maxHeight != Int.MAX_VALUE) {
                maxHeight += vertical
                if (maxHeight < 0) maxHeight = 0
            }
            return createConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        // Packs the four bounds into one Long; the low two bits tell how the bits are split between width and height.
        @JvmStatic
        fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // An unbounded maximum falls back to the minimum when choosing bits, since only a
            // finite value needs room in the field.
            val maxHeightOrMinHeight = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            val maxHeightBits = getConstraintBits(maxHeightOrMinHeight)
            val maxWidthOrMinWidth = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            val maxWidthBits = getConstraintBits(maxWidthOrMinWidth)
            // Width and height must fit together in 31 bits; for example a width needing 18 bits
            // and a height needing 15 cannot be packed.
            if (maxHeightBits + maxWidthBits > 31) {
                throw IllegalArgumentException("Can't represent a width of $maxWidthOrMinWidth and height of $maxHeightOrMinHeight in Constraints")
            }
            // Stores maxWidth+1 so that 0 can mean unbounded: Int.MAX_VALUE+1 wraps to
            // Int.MIN_VALUE, its shift by 31 is -1, the inverse is 0, and the result is 0. For
            // finite values the mask is all ones.
            val compactWidth = (maxWidth + 1) and ((maxWidth + 1) shr 31).inv()
            val compactHeight = (maxHeight + 1) and ((maxHeight + 1) shr 31).inv()
            // Code 0..3 maps to width bits 13, 15, 16 and 18, and it sits in the two low bits so
            // decoding can recover the layout.
            val widthBitCode = when (maxWidthBits) {
                13 -> 0
                18 -> 3
                15 -> 1
                16 -> 2
                else -> 0
            }
            // Gives the extra bits the width takes beyond 13: code 0 gives 0, code 1 gives 2, code
            // 2 gives 3 and code 3 gives 5.
            val bands = ((widthBitCode and 2) shr 1) * 3 + ((widthBitCode and 1) shl 1)
            // Layout: code at bits 0-1, minWidth from bit 2, minHeight from 15+bands, maxWidth+1
            // from 33, maxHeight+1 from 46+bands. Example: (0,100,0,200) gives code 0 and bands 0,
            // so 101 shl 33 or 201 shl 46.
            return (compactWidth.toLong() shl 33) or
                    (widthBitCode.toLong() or (minWidth.toLong() shl 2)) or
                    (minHeight.toLong() shl (bands + 15)) or
                    (compactHeight.toLong() shl (bands + 46))
        }

        // Bit 0 of the mask drops the horizontal change, bit 1 the vertical one.
        @JvmStatic
        fun adjustConstraintsWithDefaults(horizontal: Int, vertical: Int, mask: Int, constraints: Long): Long {
            // Example: mask 1 with horizontal -8 and vertical -4 changes only the height bounds by
            // -4.
            return adjustConstraints(
                if ((mask and 1) != 0) 0 else horizontal,
                if ((mask and 2) != 0) 0 else vertical,
                constraints
            )
        }

        // ----- DENSITY -----

        @JvmStatic
        fun dpToPx(dp: Float, context: Context): Float {
            // Multiplies dp by the factor E_2.n returns for the context, with no rounding.
            val density = E_2.n(context)
            return density * dp
        }

        @JvmStatic
        fun dpToPxInt(dp: Int, context: Context): Int {
            val density = E_2.n(context)
            // Adding 0.5 before truncation rounds to nearest for non-negative results. Example: a
            // factor of 2.625 and dp 3 give 7.875+0.5=8.375, which becomes 8. Negative results
            // truncate toward zero.
            return (0.5f + density * dp).toInt()
        }

        /**
         * Uses the context from AppContext.get(), so it needs that provider to be ready.
         */
        @JvmStatic
        fun dpToPxDefault(dp: Float): Float = dpToPx(dp, AppContext.get())

        @JvmStatic
        fun dpToPxDefaultInt(dp: Int): Int = dpToPxInt(dp, AppContext.get())

        @JvmStatic
        fun wrapAction(action: Function1<*, *>): ResultCallback2 {
            // The cast requires action to be a Kotlin Lambda subclass; other Function1
            // implementations throw ClassCastException.
            return ResultCallback2().apply { callback = action as Lambda<*> }
        }

        // ----- VARIOUS -----

        @JvmStatic
        fun failedTask(e: Exception): CountViewOwner {
            // The returned task is already completed with the exception and a null second argument
            // before callers see it.
            val task = CountViewOwner().apply { complete(e, null) }
            return task
        }

        @JvmStatic
        fun interleave(a: String, b: String): String {
            val diff = a.length - b.length
            // a must be as long as b or exactly one character longer. Example: "ace" and "bd" give
            // "abcde".
            if (diff < 0 || diff > 1) throw IllegalArgumentException("Invalid input received")
            val a1 = a.length
            val b1 = b.length
            var i = 0
            val sb = StringBuilder(a1 + b1)
            while (i < a.length) {
                sb.append(a[i])
                if (b.length > i) sb.append(b[i])
                i++
            }
            return sb.toString()
        }

        @JvmStatic
        fun drawableToBitmap(drawable: Drawable, bitmapConfig: Bitmap.Config?, dstGiven: TargetSize, contentScale: ScaleType, noDraw: Boolean): Bitmap {
            // Fast path: the drawable's own bitmap is returned without copying when its config
            // already matches and no resizing is needed.
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                // HARDWARE and null fall back to ARGB_8888, since a hardware bitmap cannot be
                // drawn into with a Canvas.
                val adjustedConfig = if (bitmapConfig != null && bitmapConfig != Bitmap.Config.HARDWARE) bitmapConfig
                else Bitmap.Config.ARGB_8888

                if (bitmap.config == adjustedConfig) {
                    // With noDraw set, a matching config is enough and the bitmap is returned even
                    // if its size differs from the target.
                    if (noDraw) return bitmap
                    val width = bitmap.width
                    val height = bitmap.height
                    val scale = if (dstGiven == TargetSize.DEFAULT) bitmap.width else getDimension(dstGiven.width, contentScale)
                    val scale2 = if (dstGiven == TargetSize.DEFAULT) bitmap.height else getDimension(dstGiven.height, contentScale)
                    // A multiplier of exactly 1.0 means the target equals the bitmap size. DEFAULT
                    // makes the target the bitmap's own size, which always gives that case.
                    if (KeyModifierUtils.computeSizeMultiplier(width, height, scale, scale2, contentScale) == 1.0) {
                        return bitmap
                    }
                }
            }

            val mutDrawable = drawable.mutate()
            val allowedConfigs = allowedConfigs

            var w = (mutDrawable as? BitmapDrawable)?.bitmap?.width ?: mutDrawable.intrinsicWidth
            // Drawables without an intrinsic size report values of 0 or less, so 512 is used for
            // each missing side.
            if (w <= 0) w = 512
            var h = (mutDrawable as? BitmapDrawable)?.bitmap?.height ?: mutDrawable.intrinsicHeight
            if (h <= 0) h = 512

            val scale = KeyModifierUtils.computeSizeMultiplier(
                w,
                h,
                if (dstGiven == TargetSize.DEFAULT) w else getDimension(dstGiven.width, contentScale),
                if (dstGiven == TargetSize.DEFAULT) h else getDimension(dstGiven.height, contentScale),
                contentScale
            )

            // Example: a 100x50 drawable with multiplier 2.0 renders into a 200x100 bitmap.
            val scaledWidth = DensityMath.round(w * scale)
            val scaledHeight = DensityMath.round(scale * h)

            val configOrDefault = if (bitmapConfig == null || bitmapConfig == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else bitmapConfig
            val copy = Bitmap.createBitmap(scaledWidth, scaledHeight, configOrDefault)
            val bounds = mutDrawable.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom

            // The bounds are set to the whole bitmap only while drawing and restored right after,
            // so the drawable keeps its original layout.
            mutDrawable.setBounds(0, 0, scaledWidth, scaledHeight)
            val canvas = Canvas(copy)
            mutDrawable.draw(canvas)
            mutDrawable.setBounds(left, top, right, bottom)
            return copy
        }

        @JvmStatic
        fun createInterpolator(interpolationType: Int, knotValues: DoubleArray, coordinateValues: Array<DoubleArray>): BarcodeUtils {
            // A single knot forces type 2 whatever interpolationType is, so its point is returned
            // for every input.
            val derivatives = when {
                knotValues.size == 1 -> 2
                else -> interpolationType
            }
            // Type 0 builds the piecewise interpolator, and any type other than 0 or 2 builds the
            // multi-point one.
            return when (derivatives) {
                0 -> PiecewiseInterpolator(knotValues, coordinateValues)
                2 -> SinglePointInterpolator().apply {
                    knot = knotValues[0]
                    point = coordinateValues[0]
                }
                else -> {
                    val manyPointInterpolator = MultiPointInterpolator()
                    // The buffer length comes from the first point, so every point is expected to
                    // have the same number of coordinates; with no knots this index throws
                    // ArrayIndexOutOfBoundsException.
                    val dimensions = coordinateValues[0].size
                    manyPointInterpolator.buffer = DoubleArray(dimensions)
                    manyPointInterpolator.knots = knotValues
                    manyPointInterpolator.values = coordinateValues
                    if (dimensions > 2) {
                        var prevKnot = 0.0
                        for (i in knotValues.indices) {
                            val coordinateValues = coordinateValues[i][0]
                            if (i > 0) {
                                val dt = coordinateValues - prevKnot
                                hypot(dt, coordinateValues - prevKnot)
                            }
                            prevKnot = coordinateValues
                        }
                    }
                    manyPointInterpolator
                }
            }
        }

        @JvmStatic
        fun createEnumEntries(entries: Array<Enum<*>>): EnumValueList {
            return EnumValueList(entries)
        }

        @JvmStatic
        fun toHighlightStyle(style: BarcodeSettings): HighlightValue {
            // Dot and rectangular styles take 1 or 2 from their native icon preset, and plain,
            // legacy and base styles take 0. The native style cast throws if it holds another
            // highlight type.
            val index =
                when (style) {
                    is OtherImageStyle -> {
                        val iconStyle = (style.holder.nativeStyle as NativeLanraTecViewHighlightStyleDotWithIcons).iconStyle
                        when (iconStyle) {
                            NativeLanraTecIconStyle.PRESET_1 -> 1
                            NativeLanraTecIconStyle.PRESET_2 -> 2
                        }
                    }
                    is ImageStyle -> {
                        val iconStyle =
                            (style.holder.nativeStyle as NativeLanraTecViewHighlightStyleRectangularWithIcons).iconStyle
                        when (iconStyle) {
                            NativeLanraTecIconStyle.PRESET_1 -> 1
                            NativeLanraTecIconStyle.PRESET_2 -> 2
                        }
                    }
                    is PlainStyle, is LegacyStyle, is BaseStyle -> 0
                }
            // 0 short-circuits to -1 without a table lookup, and other indexes are remapped
            // through HighlightIndexTable.
            val result = if (index == 0) -1 else HighlightIndexTable.values[LayoutMode.ordinalOf(index)]
            // Only -1, 1 and 2 are handled; any other table value throws UnreachableException.
            return when (result) {
                -1 -> HighlightPreset.NONE
                1 -> HighlightPreset(1)
                2 -> HighlightPreset(2)
                else -> throw UnreachableException(0)
            }
        }

        // ----- JSON -----

        @JvmStatic
        @Throws(JSONException::class)
        fun BarcodeSettings.addIconsToJson(json: String): String {
            // Styles without an adapter, and adapters that are null, return the input string
            // unchanged without parsing it.
            val iconsJsonObject =
                when (this) {
                    is ImageStyle -> this.adapter
                    is OtherImageStyle -> this.adapter
                    is PlainStyle, is LegacyStyle, is BaseStyle -> null
                } ?: return json
            val obj = JSONObject(json)
            // Each key is added only when b_2.l returns non-null, so the output can contain
            // neither, one or both icon entries.
            b_2.l(ForwardingFunction(iconsJsonObject, 0))
                ?.let {
                    obj.put("iconsForState", it)
                }

            b_2.l(ForwardingFunction(iconsJsonObject, 1))
                ?.let {
                    obj.put("selectedIconsForState", it)
                }
            return obj.toString()
        }

        @JvmStatic
        fun mergeSetsByKeys(
            base: DrawableResolver?,
            keys: Array<String>?,
            registry: Map<String, DrawableResolver?>
        ): DrawableResolver? {
            // When base is non-null, it is mutated in place and returned. A key missing from the
            // registry adds null. An empty keys array returns base unchanged, which is null if
            // base is null.
            val resolved = when {
                base == null && keys == null -> return null
                // A single key with no base returns the registry entry itself, so later changes to
                // the result affect the registry's object.
                base == null && keys != null && keys.size == 1 -> return registry[keys[0]]
                base == null && keys != null && keys.size > 1 -> DrawableResolver().also { result -> keys.forEach { key -> result.add(registry[key]) } }
                base != null && keys != null && keys.size == 1 -> base.also { result -> result.add(registry[keys[0]]) }
                base != null && keys != null && keys.size > 1 -> base.also { result -> keys.forEach { key -> result.add(registry[key]) } }
                else -> base
            }
            return resolved
        }

        @JvmStatic
        fun getCameraApi(cb: CameraCallback): NativeCameraApi? {
            // Only 1 and 2 are recognized; any other value, including a missing one, gives null.
            return when (cb.get("api")) {
                1 -> NativeCameraApi.CAMERA1
                2 -> NativeCameraApi.CAMERA2
                else -> null
            }
        }

        @JvmStatic
        fun toScanningMode(source: NativeValroTixScanningMode): ScanningMode {
            // Every type other than DEFAULT becomes a TargetScanningMode, and both branches copy
            // the same two behaviors.
            if (source.type == NativeValroTixScanningModeType.DEFAULT) {
                val scanningBehavior: ValroTixScanningBehavior = source.scanningBehavior
                val previewBehavior: ValroTixPreviewBehavior = source.previewBehavior
                return DefaultScanningMode(scanningBehavior, previewBehavior)
            }
            val scanningBehavior: ValroTixScanningBehavior = source.scanningBehavior
            val previewBehavior: ValroTixPreviewBehavior = source.previewBehavior
            return TargetScanningMode(scanningBehavior, previewBehavior)
        }

        @JvmStatic
        fun toNativeViewfinderStyle(style: RectangularStyle): NativeRectangularViewfinderStyle {
            return when (style) {
                RectangularStyle.SQUARE -> NativeRectangularViewfinderStyle.SQUARE
                RectangularStyle.ROUNDED -> NativeRectangularViewfinderStyle.ROUNDED
            }
        }

        @JvmStatic
        fun createOverlay(
            container: PickHighlightContainer,
            onTrackTap: Function1<*, *>,
            highlightStyle: BarcodeSettings,
            quadrilateralMapper: Function1<*, *>,
            drawSettings: DrawSettings,
            elementsProvider: DiagnosticsHelper
        ): TrackingOverlay {
            val context = container.context
            // The factory gets the container's context, so overlay drawing uses that view's
            // resources.
            val drawDataFactory = DrawDataFactory(context, elementsProvider, quadrilateralMapper, drawSettings)
            // The same map goes to the touch handler and to the overlay, so taps are checked
            // against the data the overlay stores.
            val drawingData = LinkedHashMap<Any?, Any?>()
            val touchEventHandler = ComponentHolder(SwitchLambda(23, drawingData), TouchEventSource, ArgBinder(onTrackTap, 5))
            return TrackingOverlay(
                container,
                highlightStyle,
                drawDataFactory,
                drawSettings,
                drawingData,
                touchEventHandler,
                OverlayPaints.tapPaint,
                OverlayPaints.boundingBoxPaint
            )
        }

        @JvmStatic
        fun setTextView(buttonPresenter: ExitButtonPresenter2, enabled: Boolean) {
            val onFinished = NoOpFunction0E
            val exitButton: View? = buttonPresenter.exitButton
            // When the button already has the requested state, the callback runs at once on the
            // caller's thread. A missing button or a different state hands the change to the
            // presenter.
            if (exitButton != null && exitButton.isEnabled == enabled) {
                onFinished()
            } else {
                buttonPresenter.presenter.execute(OverlayWrapper(buttonPresenter, enabled, onFinished, 4))
            }
        }
    }

    /**
     * Subclasses apply textSize to the given view.
     */
    abstract fun setTextSize(textPaint: TextView, textSize: Float)

    abstract fun transformValue(value: Double): Double

    abstract fun measureTextHeight(textBoundsInt: TextView): Float

    /**
     * Interpolator subclasses expose their knots; the fill methods write their results into the
     * array passed in.
     */
    abstract fun getKnotValues(): DoubleArray
    abstract fun fillPoint(x: Double, y: DoubleArray)
    abstract fun fillDerivative(x: Double, d1: DoubleArray)
    abstract fun fillPointF(x: Double, y: FloatArray)
}
