/*
 * Gathers Java-callable static helpers for a React Native bridge around barcode capture, plus two
 * instance methods that work only when this is the subtype they cast it to. Much of the companion
 * is a stateful path builder: the parse helpers move parseIndex through parseString up to
 * parseLength, and the segment methods move the pen in currentX/currentY, add scaled segments to
 * path and add unscaled points to commands. Because of that, path, commands, scale and the cursor
 * must be set before any of them runs, and only one path can be built at a time. The other helpers
 * convert JS descriptions and SDK objects into native camera settings, pick view parts and dual
 * camera buttons, copy files into MediaStore, answer permission queries, emit a lazy list through
 * explicit composer calls, and pack or bound numbers. The dynamite class loader is resolved lazily
 * under locks and cached, and frameSources is a concurrent set kept by the added and removed
 * handlers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fendenex.support

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.layout.K_2
import androidx.compose.ui.node.LayoutNode
import arrangement.ContentPadding
import arrangement.HorizontalArrangement
import arrangement.VerticalArrangement
import blobutil.BlobPathUtils
import blobutil.BlobUtilContext
import app.style.Brush as OverlayBrush
import camera.CameraConfig
import camera.CameraSource
import com.belritra.datacapture.core.source.FrameSource as FrameSourceHandle
import camerabutton.IconChangeListener
import cameraconfig.CameraStartConfig
import clusters.ClusterItem
import clusters.ClusterTouchArea
import colors.ColorFormat
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.devsupport.E_2
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.turbomodule.core.CallInvokerHolderImpl
import com.horcrux.svg.G_2
import com.horcrux.svg.J_2
import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTracking
import com.belritra.datacapture.barcode.batch.internal.module.ui.overlay.NativeBarcodeTrackingBasicOverlay
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.internal.module.serialization.NativeEnumDeserializer
import com.belritra.datacapture.core.internal.module.serialization.NativeEnumSerializer
import com.belritra.datacapture.core.internal.module.serialization.NativeFrameSourceDeserializer
import com.belritra.datacapture.core.internal.module.source.NativeCameraSettings
import com.belritra.datacapture.core.internal.module.source.NativeEdgeEnhancement
import com.belritra.datacapture.core.internal.module.source.NativeFocusSettings
import com.belritra.datacapture.core.internal.module.source.NativeFocusStrategy
import com.belritra.datacapture.core.internal.module.source.NativeFrameSource
import com.belritra.datacapture.core.internal.module.source.NativeNoiseReduction
import com.belritra.datacapture.core.internal.module.source.NativePreferredFrameRateRange
import com.belritra.datacapture.core.internal.module.source.NativeRegionStrategy
import com.belritra.datacapture.core.internal.module.source.NativeTonemapCurve
import com.belritra.datacapture.core.internal.module.source.NativeVideoAspectRatio
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.serialization.FrameSourceDeserializer
import app.recomposer.Composer as ComposerApi
import app.recomposer.ComposerImpl as ComposerEngine
import composeruntime.EqualityPolicy
import runtime.RuntimeFunctions
import composeruntime.ScopeCanceller
import composeruntime.SlotDefaults
import composeruntime.StateValue
import coordinates.CoordinateMapper
import coroutines.ContextElement
import coroutines.ContextFolds
import coroutines.ContextKey
import coroutines.EmptyContext
import drawers.CompositeDrawer
import drawers.HighlightDrawer
import drawscope.DrawParameters
import dualcamera.DualCameraButton
import enums.EnumOrdinals
import G3.c_2 as UnmatchedBranchException
import feedback.ErrorFeedback
import feedback.SuccessFeedback
import gestures.FlingHandler
import gestures.ProviderLambda
import app.scanner.ui.ScrollOrientation
import helpers.SharedHelpers
import icons.IconProviders
import indicators.IndicatorLayout
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import json.ItemListParser
import jsonutil.BrushJson
import jsonutil.JsonConversions
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KProperty0
import lazylayout.LayoutSemantics
import lazylayout.LazyLayouts
import lazylist.BeyondBoundsState
import lazylist.IntervalContentLambda
import lazylist.ItemScope
import lazylist.ListRestarter
import lazylist.ListState
import lazylist.MeasurePolicyLambda
import lazylist.SemanticState
import lazylist.ValuePropertyReference
import loading.LoadingViewBundle
import mappers.PickStateLambda
import mappers.QuadrilateralMapperReference
import mediastore.MediaFileInfo
import motion.CustomAttribute
import notifications.NotificationApi
import notifications.NotificationManagerWrapper
import org.json.JSONException
import org.json.JSONObject
import overlay.OverlayDefaults
import scan.batch.OverlayStyle
import overlay.TrackingOverlay
import pickconfig.PickSettings
import pickdimensions.PickDimensions
import pickhelpers.PickHelpers
import pickmode.PickMode
import pickui.BrushProvider
import pickui.HighlightSizeConfig
import pickui.ViewFactoryBundle
import pickview.PickHighlightStyle
import pickview.PickViewComponents
import pickview.PickViewSettings
import positioners.DefaultPositioner
import positioners.GuidancePositioner
import app.bridge.TaggedHolder as ProxyCache
import proxyregistry.ProxyRegistry
import app.context.AppContextProvider as ContextProvider
import sdkhelpers.SdkHelpers
import statusviews.StatusViewFactory
import styles.PickStyleProvider
import tracking.TrackingMode
import tracking.TrackingModeLambda
import tracking.TrackingSettings
import uigraphics.CanvasState
import uigraphics.GraphicsContextHolder
import uimodifier.HorizontalAlignment
import uimodifier.ModifierChain
import uimodifier.VerticalAlignment
import uinode.LayoutNodeMeasureScope
import app.bridge2.CompositionLocals
import uiunit.LayoutDirectionValue
import viewfactories.PickViewFactory
import viewfactories.PositionedViewFactory
import work.WorkLogger
import work.WorkRequestSpec
import workimpl.ContinuationRecord
import workimpl.WorkManagerCore
import workutils.EnqueueTask

abstract class BridgeUtils {
    /**
     * Serialises this feedback as a JSON string with a "type" tag and a nested barcodeFeedback
     * object. The error form carries feedback, message and resumeCapturingDelay. The success form
     * carries feedback only when it has a sound.
     */
    @Throws(JSONException::class)
    fun describeFeedback(): String {
        val json = if (this is ErrorFeedback) {
            val error = this
            JSONObject().apply {
                put("type", "error")
                put("barcodeFeedback", JSONObject().apply {
                    put("visualFeedbackColor", ColorFormat.toHex(error.visualFeedbackColor))
                    // Feedback and brush come as JSON strings and are parsed back into JSONObject,
                    // so they nest as objects instead of being stored as quoted strings.
                    put("feedback", JSONObject(error.feedback.toJson()))
                    put("message", error.message)
                    put("resumeCapturingDelay", error.resumeCapturingDelay.floatValue())
                    put("brush", JSONObject(BrushJson.toJson(error.brush)))
                })
            }
        } else if (this is SuccessFeedback) {
            val success = this
            JSONObject().apply {
                put("type", "success")
                put("barcodeFeedback", JSONObject().apply {
                    put("visualFeedbackColor", ColorFormat.toHex(success.visualFeedbackColor))
                    put("brush", JSONObject(BrushJson.toJson(success.brush)))
                    // With no sound, the "feedback" key is left out rather than written as null.
                    success.sound?.let { put("feedback", JSONObject(it.toJson())) }
                })
            }
        } else {
            // Any receiver that is neither feedback subtype ends here, so the method can only be
            // called on those two.
            throw UnmatchedBranchException(0)
        }
        return json.toString()
    }

    /**
     * Wraps one request in a continuation on this work manager and hands it to the task executor.
     * If the continuation already reports itself enqueued, nothing runs and only its ids are
     * logged.
     */
    fun enqueueWork(request: WorkRequestSpec) {
        // The request becomes a one-element immutable list, the shape ContinuationRecord takes.
        val title = Collections.singletonList(request)
        // This cast throws ClassCastException for any receiver that isn't a WorkManagerCore,
        // before anything is queued.
        val queue = this as WorkManagerCore
        if (title.isEmpty()) throw IllegalArgumentException("enqueue needs at least one WorkRequest.")
        val continuation = ContinuationRecord(queue, title)
        // The enqueued flag is read from the new continuation; when it is set, the ids are joined
        // with ", " into the log line under the continuation's TAG.
        if (!continuation.enqueued) {
            val runnable = EnqueueTask(continuation)
            // EnqueueTask runs on the work manager's taskExecutor, not on the calling thread.
            queue.taskExecutor.execute(runnable)
        } else {
            WorkLogger.get().log(
                ContinuationRecord.TAG,
                "Already enqueued work ids (" + TextUtils.join(", ", continuation.ids) + ")"
            )
        }
    }

    companion object {
        /**
         * Cached result of getDynamiteClassLoader; while it is null the lookup is repeated on
         * every call.
         */
        @JvmField
        var dynamiteClassLoader: ClassLoader? = null

        /**
         * Thread whose context class loader is read; found or started once by
         * getDynamiteClassLoaderThread and then reused.
         */
        @JvmField
        var loaderThread: Thread? = null

        @JvmField
        var canvasState: CanvasState? = null

        @JvmField
        var canvas: AndroidCanvas? = null

        @JvmField
        var drawContext: DrawParameters? = null

        // SVG path parser state
        lateinit var parseString: String

        /**
         * Cursor into parseString; every parse helper moves it past what it consumed.
         */
        @JvmField
        var parseIndex = 0

        /**
         * Must equal parseString.length, because every read is bounded by this field and not by
         * the string itself.
         */
        @JvmField
        var parseLength = 0

        /**
         * Receives one record per emitted segment with points in unscaled coordinates, in emission
         * order; it must be set before drawing, or the !! calls throw.
         */
        @JvmField
        var commands: ArrayList<Any?>? = null

        /**
         * Android Path that receives the same segments as commands, with each coordinate
         * multiplied by scale.
         */
        @JvmField
        var path: Path? = null

        /**
         * Pen position in unscaled coordinates; moveTo, lineTo, appendCubic and arcPath all update
         * it.
         */
        @JvmField
        var currentX = 0f

        @JvmField
        var currentY = 0f

        /**
         * Last control point: curveSmooth stores its quadratic control here, and moveTo, lineTo
         * and arcPath set it to their end point.
         */
        @JvmField
        var controlX = 0f

        @JvmField
        var controlY = 0f

        /**
         * Start of the current subpath, set by moveTo directly or by ensureStart before the first
         * drawing segment.
         */
        @JvmField
        var startX = 0f

        @JvmField
        var startY = 0f

        /**
         * Set by ensureStart; no method here sets it back to false, so later segments keep the
         * first recorded start.
         */
        @JvmField
        var hasStart = false

        /**
         * Multiplier applied to coordinates written to path but not to those added to commands.
         */
        @JvmField
        var scale = 0f

        @JvmField
        var instanceCounter: Int = 0

        /**
         * Builds a throwaway tracking mode and a basic overlay with the given style, then reports
         * the overlay's default brush as hex fill and stroke colors and a double stroke width.
         */
        @JvmStatic
        fun barcodeOverlayProperties(settings: OverlayStyle): Map<String, Any?> {
            val properties = TrackingSettings()
            val mode = TrackingMode(null, properties)
            // Registers the new mode with the shared ProxyRegistry before its settings are
            // prepared and the overlay defaults are applied.
            ProxyRegistry.INSTANCE.register(TrackingMode::class, mode, TrackingModeLambda(mode, 4))
            properties.prepare()
            SdkHelpers.applyOverlay(mode, null, OverlayDefaults.INSTANCE)
            // The mode's native object is cast to NativeBarcodeTracking here; any other native
            // mode type throws ClassCastException.
            val nativeOverlay = NativeBarcodeTrackingBasicOverlay.create(
                mode.impl.nativeMode as NativeBarcodeTracking,
                settings.toNative()
            )
            val basicOverlay = TrackingOverlay(nativeOverlay)
            // With no brush, the fallback OverlayBrush(0, 0, 0.0f) gives colorToHex(0) for both
            // colors and strokeWidth 0.0.
            val brush = if (basicOverlay.getBrush() != null) basicOverlay.getBrush()!! else OverlayBrush(0, 0, 0.0f)
            return mapOf(
                "fillColor" to SdkHelpers.colorToHex(brush.fillColor),
                "strokeColor" to SdkHelpers.colorToHex(brush.strokeColor),
                "strokeWidth" to brush.strokeWidth.toDouble()
            )
        }

        @JvmStatic
        fun assertFrameSource(frameSource: FrameSourceHandle) {
        }

        @JvmStatic
        fun assertFrameSourceStrict(frameSource: FrameSourceHandle) {
        }

        @JvmStatic
        @Synchronized
        fun getDynamiteClassLoader(): ClassLoader? {
            if (dynamiteClassLoader == null) {
                var thread = loaderThread
                var loader: ClassLoader? = null
                // The thread search runs only while no thread is cached; if the search returns
                // null, both loaderThread and the loader stay null.
                if (thread == null) {
                    thread = getDynamiteClassLoaderThread()
                    loaderThread = thread
                }
                if (thread != null) {
                    // Reads the loader while holding the thread's own monitor; a SecurityException
                    // is logged and leaves the loader null.
                    synchronized(thread) {
                        try {
                            loader = loaderThread!!.contextClassLoader
                        } catch (e: SecurityException) {
                            Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message)
                        }
                    }
                }
                // A null loader is stored as well, so the next call repeats the whole lookup.
                dynamiteClassLoader = loader
            }
            return dynamiteClassLoader
        }

        // Finds the loader thread in the "dynamiteLoader" group, starting one if none runs yet
        private fun getDynamiteClassLoaderThread(): Thread? {
            // Returns null when the main thread reports no thread group, which
            // Thread.getThreadGroup does once a thread has died.
            val threadGroup = Looper.getMainLooper().thread.threadGroup ?: return null
            var thread: Thread? = null
            // The lock on Void's class object makes search-and-create process-wide, so two callers
            // cannot each start a loader thread.
            synchronized(Void::class.java) {
                try {
                    // The array is sized from activeGroupCount and filled by enumerate, which
                    // recurses into subgroups and silently drops any that don't fit.
                    val groups = arrayOfNulls<ThreadGroup>(threadGroup.activeGroupCount())
                    threadGroup.enumerate(groups)
                    val group = groups.firstOrNull { "dynamiteLoader" == it!!.name }
                        ?: ThreadGroup(threadGroup, "dynamiteLoader")
                    val threads = arrayOfNulls<Thread>(group.activeCount())
                    group.enumerate(threads)
                    thread = threads.firstOrNull { "GmsDynamite" == it!!.name }
                    if (thread == null) {
                        // The new thread starts with a null context class loader, so the first
                        // getDynamiteClassLoader call on it stores null and the next call looks
                        // again.
                        val created = DynamiteLoaderThread(group, "GmsDynamite")
                        thread = created
                        created.contextClassLoader = null
                        created.start()
                    }
                } catch (e: SecurityException) {
                    Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
                }
            }
            return thread
        }

        /**
         * Draws a straight segment from the pen to (x, y). For example, with scale 2, lineTo(3, 4)
         * calls path.lineTo(6, 8) and adds (3, 4) to commands.
         */
        @JvmStatic
        fun lineTo(x: Float, y: Float) {
            // Records the subpath start from the current pen if no start has been recorded yet.
            ensureStart()
            controlX = x
            currentX = controlX
            controlY = y
            currentY = controlY
            path!!.lineTo(currentX * scale, currentY * scale)
            commands!!.add(G_2(4, arrayOf(J_2(currentX, currentY))))
        }

        /**
         * Reads one flag at the cursor: '0' or '1' is consumed along with an optional comma and
         * any following whitespace, and '1' yields true. Flags may be packed, so "11" yields true
         * on two successive calls. At end of input, the character read throws
         * StringIndexOutOfBoundsException.
         */
        @JvmStatic
        fun loadBoolean(): Boolean {
            skipWhitespace()
            val value = parseString[parseIndex]
            if (value == '0' || value == '1') {
                ++parseIndex
                if (parseIndex < parseLength && parseString[parseIndex] == ',') {
                    ++parseIndex
                }

                skipWhitespace()
                return value == '1'
            } else {
                // Any other character aborts with an Error, not an exception, and the message
                // carries the index and the whole string.
                throw Error(String.format("Unexpected flag '%c' (i=%d, s=%s)", value, parseIndex, parseString))
            }
        }

        /**
         * Stops at parseLength, so calling it at the end of input is a no-op.
         */
        @JvmStatic
        fun skipWhitespace() {
            while (parseIndex < parseLength && Character.isWhitespace(parseString[parseIndex])) {
                ++parseIndex
            }
        }

        /**
         * Character.isDigit also accepts non-ASCII Unicode digits, so the scan can run past more
         * than '0' to '9'.
         */
        @JvmStatic
        fun skipDigits() {
            while (parseIndex < parseLength && Character.isDigit(parseString[parseIndex])) {
                ++parseIndex
            }
        }

        /**
         * Builds a DualCameraButton from a JSON description: the primaryCamera and secondaryCamera
         * child objects become camera sources through parseFrameSource, then icons are applied,
         * with defaults for any that are missing.
         */
        @JvmStatic
        fun dualCameraButton(context: Context, jsDescription: ItemListParser): DualCameraButton {
            val primaryCamera = parseFrameSource(jsDescription.getChildObject("primaryCamera"))
            val secondaryCamera = parseFrameSource(jsDescription.getChildObject("secondaryCamera"))
            return DualCameraButton(context, primaryCamera, secondaryCamera).apply {
                applyIconBitmaps(this, jsDescription)
            }
        }

        /**
         * Turns one JSON description into a CameraSource through the native frame source
         * deserializer. Any source that isn't a CameraSource throws IllegalStateException, whose
         * message begins with the parser's absolutePath.
         */
        @JvmStatic
        fun parseFrameSource(
            dualCameraButton: ItemListParser
        ): CameraSource {
            // A new deserializer with an empty helper list is built on every call; nothing is
            // cached between calls.
            val deserializer = FrameSourceDeserializer(emptyList())
            val helper = deserializer.a
            val nativeJson = dualCameraButton.impl.json as NativeJsonValue
            val proxyCache = helper.proxyCache as ProxyCache
            // The native JSON is mapped to this parser in the proxy cache before
            // frameSourceFromJson runs on it.
            proxyCache.put(NativeJsonValue::class, nativeJson, dualCameraButton)
            val source = (helper.nativeDeserializer as NativeFrameSourceDeserializer).frameSourceFromJson(nativeJson)
            // The native result is mapped back to its proxy with getOrThrow before the
            // CameraSource check.
            val frameSource = proxyCache.getOrThrow(NativeFrameSource::class, source) as FrameSourceHandle
            return frameSource as? CameraSource
                ?: throw IllegalStateException(
                    "${dualCameraButton.absolutePath}: not a valid camera"
                )
        }

        /**
         * Assembles the parts of a pick view, all bound to pickView's context: a highlight
         * container, a coordinate mapper, a style provider, a world-facing camera start, a
         * composite of indicator and highlight drawers, and factories with positioners for status,
         * info and loading views.
         */
        @JvmStatic
        fun lanraTec(
            pickView: FrameLayout,
            pickSettings: PickSettings,
            view: PickMode,
            viewSettings: PickViewSettings,
            cameraSettings: CameraConfig,
            barcodeSettings: PickHighlightStyle,
            brushProvider: BrushProvider
        ): PickViewComponents {
            val context = pickView.context
            val pickViewHolder =
                com.belritra.datacapture.barcode.internal.module.pick.ui.PickHighlightContainer(context, view, viewSettings)
            val coordinateMapper = android.support.v4.media.session.b_2.k(context, viewSettings)
            val iconProvider = IconProviders.DEFAULT
            val styleProvider = PickStyleProvider(brushProvider, iconProvider, false)
            val cameraStart = CameraStartConfig(CameraPosition.WORLD_FACING, cameraSettings)
            val pickState = PickStateLambda(view, 0)
            // Wraps coordinateMapper's mapFrameQuadrilateralToView as a callable reference; it
            // differs from highlightMapper only in its last argument.
            val indicatorMapper = QuadrilateralMapperReference(
                1,
                coordinateMapper,
                CoordinateMapper::class.java,
                "mapFrameQuadrilateralToView",
                "mapFrameQuadrilateralToView(Lcom/belritra/datacapture/core/common/geometry/Quadrilateral;)Lcom/belritra/datacapture/core/common/geometry/Quadrilateral;",
                0,
                0
            )
            val highlightWidth = viewSettings.getHighlightWidth()
            val highlightHeight = viewSettings.getHighlightHeight()
            val indicatorWidth = viewSettings.getHighlightWidth()
            val indicatorHeight = viewSettings.getHighlightHeight()
            val baseSize = PickDimensions.baseSize
            // Indicators are 1.5 times the highlight size: a 40 by 20 highlight gives a 60 by 30
            // indicator.
            val indicatorSize = Size2(1.5f * indicatorWidth, 1.5f * indicatorHeight)
            // The view-settings margins and the fixed spacing of 8 pass through dpToPx before they
            // go into IndicatorLayout.
            val horizontalMargin = PickHelpers.dpToPx(viewSettings.getHorizontalMargin())
            val verticalMargin = PickHelpers.dpToPx(viewSettings.getVerticalMargin())
            val spacing = PickHelpers.dpToPx(8.0f)
            val highlightSize = Size2(highlightWidth, highlightHeight)
            val indicatorDrawer = PickHelpers.createIndicatorDrawer(
                pickViewHolder,
                pickState,
                barcodeSettings,
                indicatorMapper,
                IndicatorLayout(indicatorSize, horizontalMargin, verticalMargin, spacing, highlightSize),
                styleProvider
            )
            val highlightMapper = QuadrilateralMapperReference(
                1,
                coordinateMapper,
                CoordinateMapper::class.java,
                "mapFrameQuadrilateralToView",
                "mapFrameQuadrilateralToView(Lcom/belritra/datacapture/core/common/geometry/Quadrilateral;)Lcom/belritra/datacapture/core/common/geometry/Quadrilateral;",
                0,
                1
            )
            val drawerSize = Size2(viewSettings.getHighlightWidth(), viewSettings.getHighlightHeight())
            // The composite receives the drawers in array order: the indicator drawer first, then
            // the plain highlight drawer.
            val drawers = arrayOf<HighlightDrawer>(
                indicatorDrawer,
                SdkHelpers.createHighlightDrawer(pickViewHolder, highlightMapper, HighlightSizeConfig(drawerSize))
            )
            val compositeDrawer = CompositeDrawer(drawers.toList())
            // Two PickViewFactory instances share the context and differ only in their second
            // argument: 0 here for status views, 1 below for guidance.
            val statusFactory = PickViewFactory(pickView.context, 0)
            val guidancePositioner = GuidancePositioner(viewSettings.guidancePosition)
            val statusViews = PositionedViewFactory(statusFactory, guidancePositioner)
            val infoFactory = StatusViewFactory(pickView.context)
            val infoPositioner = DefaultPositioner()
            val infoViews = ViewFactoryBundle(infoFactory, infoPositioner)
            val loadingContext = pickView.context
            val loadingViewFactory = android.support.v4.media.session.b_2.r(context, viewSettings)
            val guidanceFactory = PickViewFactory(pickView.context, 1)
            val loadingViews = LoadingViewBundle(loadingContext, loadingViewFactory, guidanceFactory)
            return PickViewComponents(
                context,
                pickView,
                pickSettings,
                view,
                viewSettings,
                cameraStart,
                styleProvider,
                compositeDrawer,
                coordinateMapper,
                statusViews,
                infoViews,
                loadingViews,
                pickViewHolder
            )
        }

        /**
         * Collects four bitmaps (default and pressed for each camera) from the optional "icon"
         * object and replaces each missing one with a bitmap from loadDrawable. Each bitmap is
         * stored on the button's iconState only when it differs from the stored one.
         */
        @JvmStatic
        fun applyIconBitmaps(dualCameraCardView: DualCameraButton, jsDescription: ItemListParser) {
            var primaryIcon: Bitmap? = null
            var primaryPressedIcon: Bitmap? = null
            var secondaryIcon: Bitmap? = null
            var secondaryPressedIcon: Bitmap? = null
            val iconDefinition = jsDescription.getObjectOrDefault(null, "icon")
            if (iconDefinition != null) {
                val primaryCameraIcons = iconDefinition.getObjectOrDefault(null, "primaryCamera")
                if (primaryCameraIcons != null) {
                    // Each camera's icon object may supply "default" and "pressed"; a null result
                    // from decodeBitmap is replaced further down.
                    primaryIcon = SharedHelpers.decodeBitmap(primaryCameraIcons, "default")
                    primaryPressedIcon = SharedHelpers.decodeBitmap(primaryCameraIcons, "pressed")
                }
                val secondaryCameraIcons = iconDefinition.getObjectOrDefault(null, "secondaryCamera")
                if (secondaryCameraIcons != null) {
                    secondaryIcon = SharedHelpers.decodeBitmap(secondaryCameraIcons, "default")
                    secondaryPressedIcon = SharedHelpers.decodeBitmap(secondaryCameraIcons, "pressed")
                }
            }

            // Each missing icon gets its own fixed id passed to loadDrawable.
            if (primaryIcon == null) {
                primaryIcon = loadDrawable(2131231256)
            }
            val iconState = dualCameraCardView.iconState
            val primaryCamera = iconState.primaryCamera as CameraSource
            // A changed icon is stored first, and then the listener, if any, receives the camera,
            // the bitmap, and false for the default state or true for the pressed one.
            if (primaryIcon != iconState.primaryIcon as Bitmap?) {
                iconState.primaryIcon = primaryIcon
                (iconState.listener as IconChangeListener?)?.onIconChanged(primaryCamera, primaryIcon, false)
            }
            if (primaryPressedIcon == null) {
                primaryPressedIcon = loadDrawable(2131231257)
            }
            if (primaryPressedIcon != iconState.primaryPressedIcon as Bitmap?) {
                iconState.primaryPressedIcon = primaryPressedIcon
                (iconState.listener as IconChangeListener?)?.onIconChanged(primaryCamera, primaryPressedIcon, true)
            }
            if (secondaryIcon == null) {
                secondaryIcon = loadDrawable(2131231258)
            }
            // The secondary camera's icons follow the same store-and-notify steps as the
            // primary's.
            val secondaryCamera = iconState.secondaryCamera as CameraSource
            if (secondaryIcon != iconState.secondaryIcon as Bitmap?) {
                iconState.secondaryIcon = secondaryIcon
                (iconState.listener as IconChangeListener?)?.onIconChanged(secondaryCamera, secondaryIcon, false)
            }
            if (secondaryPressedIcon == null) {
                secondaryPressedIcon = loadDrawable(2131231259)
            }
            if (secondaryPressedIcon != iconState.secondaryPressedIcon as Bitmap?) {
                iconState.secondaryPressedIcon = secondaryPressedIcon
                (iconState.listener as IconChangeListener?)?.onIconChanged(secondaryCamera, secondaryPressedIcon, true)
            }
        }

        /**
         * Uses the context from ContextProvider.get(), so callers don't pass one.
         */
        @JvmStatic
        fun loadDrawable(id: Int): Bitmap {
            return E_2.m(id, ContextProvider.get())
        }

        /**
         * Pushes an interpolated value onto a view by reflection: it calls the public set<Name>
         * method whose parameter type matches the attribute type ordinal, converting the float
         * values as needed. Lookup and invoke failures are logged and the view is left unchanged;
         * ordinals outside 0 to 6 do nothing.
         */
        @JvmStatic
        fun applyInterpolatedProperty(key: CustomAttribute, reactTag: View, values: FloatArray) {
            val className = reactTag.javaClass
            // The attribute name is appended unchanged, so an attribute named "Alpha" looks up
            // setAlpha.
            val methodName = "set" + key.name
            try {
                when (EnumOrdinals.ordinal(key.type)) {
                    0 -> {
                        val methodSetType = className.getMethod(methodName, Int::class.javaPrimitiveType)
                        // toInt truncates toward zero, so 2.9 becomes 2.
                        methodSetType.invoke(reactTag, values[0].toInt())
                    }
                    // Ordinals 1 and 6 both pass values[0] unchanged to a float setter.
                    1, 6 -> {
                        val methodSetType = className.getMethod(methodName, Float::class.javaPrimitiveType)
                        methodSetType.invoke(reactTag, values[0])
                    }
                    2 -> {
                        val methodSetType = className.getMethod(methodName, Int::class.javaPrimitiveType)
                        // Red, green and blue are raised to the power 0.4545… before scaling to
                        // 0..255, while alpha is scaled linearly. For example, 0.5 becomes about
                        // 0.730, and 0.730 × 255 truncates to 186.
                        val r = (clampColor255((Math.pow(values[0].toDouble(), 0.45454545454545453).toFloat() * 255f).toInt()) shl 16)
                        val g = (clampColor255((Math.pow(values[1].toDouble(), 0.45454545454545453).toFloat() * 255f).toInt()) shl 8)
                        val b = clampColor255((Math.pow(values[2].toDouble(), 0.45454545454545453).toFloat() * 255f).toInt())
                        val a = (clampColor255((values[3] * 255f).toInt()) shl 24)
                        // Channels are packed as ARGB with alpha in the top byte, so values must
                        // hold at least four entries; (1, 0, 0, 1) gives 0xFFFF0000.
                        methodSetType.invoke(reactTag, a or r or g or b)
                    }
                    3 -> {
                        // Uses the same color math as ordinal 2, but the color is wrapped in a new
                        // ColorDrawable for a Drawable setter.
                        val methodSetType = className.getMethod(methodName, Drawable::class.java)
                        val r = (clampColor255(
                            (Math.pow(values[0].toDouble(), 0.45454545454545453).toFloat() * 255f)
                                .toInt()
                        ) shl 16)
                        val g = (clampColor255((Math.pow(values[1].toDouble(), 0.45454545454545453).toFloat() * 255f).toInt()) shl 8)
                        val b = clampColor255((Math.pow(values[2].toDouble(), 0.45454545454545453).toFloat() * 255f).toInt())
                        val a = (clampColor255((values[3] * 255f).toInt()) shl 24)
                        val color = a or r or g or b
                        methodSetType.invoke(reactTag, ColorDrawable().also { it.color = color })
                    }
                    4 -> {
                        // This RuntimeException is not one of the caught types, so it escapes to
                        // the caller.
                        throw RuntimeException("unable to interpolate strings " + key.name)
                    }
                    5 -> {
                        val methodSetType = className.getMethod(methodName, Boolean::class.javaPrimitiveType)
                        // Only values above 0.5 give true; exactly 0.5 gives false.
                        methodSetType.invoke(reactTag, values[0] > 0.5f)
                    }
                }
            } catch (e: NoSuchMethodException) {
                // The log names the view through SharedHelpers.viewName; the view itself is left
                // unchanged.
                Log.e("CustomSupport", "No method $methodName on View \"" + SharedHelpers.viewName(reactTag) + "\"", e)
            } catch (e: IllegalAccessException) {
                Log.e(
                    "CustomSupport",
                    "Cannot access method $methodName on View \"" + SharedHelpers.viewName(reactTag) + "\"",
                    e
                )
            } catch (e: InvocationTargetException) {
                // InvocationTargetException wraps an exception thrown by the setter itself; it is
                // logged like the other failures.
                Log.e(
                    "CustomSupport",
                    "Cannot invoke method $methodName on View \"" + SharedHelpers.viewName(reactTag) + "\"",
                    e
                )
            }
        }

        // Clamps to 0..255 without branches
        @JvmStatic
        fun clampColor255(value: Int): Int {
            // value shr 31 is -1 for negatives and 0 otherwise, so the AND turns negatives into 0
            // before 255 is subtracted. For -7, upper is -255; for 300, upper is 45; for 100,
            // upper is -155.
            val upper = (value and (value shr 31).inv()) - 255
            // Keeps upper only while it is negative, then adds 255 back: -255 gives 0, 45 gives
            // 255, and -155 gives 100.
            return (upper and (upper shr 31)) + 255
        }

        /**
         * Encodes the bitmap as PNG, where the quality argument of 100 has no effect for this
         * lossless format, and returns single-line Base64.
         */
        @JvmStatic
        fun bitmapToBase64(bitmap: Bitmap): String = ByteArrayOutputStream().apply {
            // use closes the stream before toByteArray is called, which is fine because
            // ByteArrayOutputStream still returns its bytes after close.
            use { stream -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream) }
        }.toByteArray().let {
            Base64.encodeToString(it, Base64.NO_WRAP)
        }

        /**
         * Turns a quadratic curve with control (x1, y1) ending at (x2, y2) into the equivalent
         * cubic, with each cubic control two thirds of the way from an endpoint toward the
         * quadratic control. For example, pen (0,0), control (3,3) and end (6,0) give controls
         * (2,2) and (4,2).
         */
        @JvmStatic
        fun curveSmooth(x1: Float, y1: Float, x2: Float, y2: Float) {
            // The quadratic control stays in controlX/controlY afterwards, because appendCubic
            // leaves those fields alone.
            controlX = x1
            controlY = y1
            val x = (currentX + 2 * controlX) / 3f
            val y = (currentY + 2 * controlY) / 3f
            appendCubic(x, y, (x2 + 2 * controlX) / 3f, (y2 + 2 * controlY) / 3f, x2, y2)
        }

        /**
         * Copies the pen into startX/startY the first time a drawing segment runs; later calls do
         * nothing while hasStart stays set.
         */
        @JvmStatic
        fun ensureStart() {
            if (!hasStart) {
                startY = currentY
                startX = currentX
                hasStart = true
            }
        }

        // Lazy list layout with its composer calls and change masks written out
        @JvmStatic
        fun applyBlock(
            modifier: ModifierChain,
            state: ListState,
            contentPadding: ContentPadding,
            isVertical: Boolean,
            flingBehavior: FlingHandler,
            userScrollEnabled: Boolean,
            horizontalAlignment: HorizontalAlignment?,
            verticalArrangement: VerticalArrangement?,
            verticalAlignment: VerticalAlignment?,
            horizontalArrangement: HorizontalArrangement?,
            content: Function1<*, *>,
            composer: ComposerApi,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerEngine
            // Opens a restart group under a fixed key; both the skip path and the compose path
            // reach endRestartGroup, which keeps the groups balanced.
            composerImpl.startRestartGroup(620764179)
            // Each parameter owns a three-bit slot. When the caller left a slot at 0, the composer
            // is asked, and the slot becomes 4 if the value changed since the last composition or
            // 2 if it matched; a slot the caller filled is kept.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // The constant false still goes through composerImpl.changed like a real argument,
                // so it occupies its slot in the slot table.
                dirty = dirty or (if (composerImpl.changed(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(isVertical)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.changed(flingBehavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.changed(userScrollEnabled)) 1048576 else 524288)
            }
            // The slot at bits 22-24 is forced to 6; its low bit counts as "unchanged" in the skip
            // test below.
            var dirtyAll = dirty or 0xc00000
            val horizontalAlignmentDefault = defaults and 0x100
            // A parameter flagged in defaults gets slot value 6 instead of a comparison, and its
            // used value becomes null further down.
            if (horizontalAlignmentDefault != 0) {
                dirtyAll = dirty or 0x6c00000
            } else if ((changed and 0x6000000) == 0) {
                dirtyAll = dirtyAll or (if (composerImpl.changed(horizontalAlignment)) 67108864 else 33554432)
            }
            val verticalArrangementDefault = defaults and 0x200
            if (verticalArrangementDefault != 0) {
                dirtyAll = dirtyAll or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirtyAll = dirtyAll or (if (composerImpl.changed(verticalArrangement)) 536870912 else 268435456)
            }
            val verticalAlignmentDefault = defaults and 0x400
            // changed1 holds the slots of verticalAlignment, horizontalArrangement and content,
            // filled by the same rule.
            var dirty1 = if (verticalAlignmentDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (composerImpl.changed(verticalAlignment)) 4 else 2)
            } else {
                changed1
            }
            val horizontalArrangementDefault = defaults and 0x800
            if (horizontalArrangementDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changed(horizontalArrangement)) 32 else 16)
            }
            val dirtyContent = if ((changed1 and 0x180) == 0) {
                // changedInstance compares by reference, so a new content lambda on each call
                // counts as a change.
                dirty1 or (if (composerImpl.changedInstance(content)) 256 else 128)
            } else {
                dirty1
            }
            val usedHorizontalAlignment: HorizontalAlignment?
            val usedVerticalArrangement: VerticalArrangement?
            val usedVerticalAlignment: VerticalAlignment?
            val usedHorizontalArrangement: HorizontalArrangement?
            if ((dirtyAll and 0x12492493) == 306783378 && (dirtyContent and 0x93) == 146 && composerImpl.getSkipping()) {
                // The previously emitted layout stays as it is; the restart block below still
                // receives the arguments.
                composerImpl.skipToGroupEnd()
                usedHorizontalAlignment = horizontalAlignment
                usedVerticalArrangement = verticalArrangement
                usedVerticalAlignment = verticalAlignment
                usedHorizontalArrangement = horizontalArrangement
            } else {
                // Defaulted parameters resolve to null here, and the measure policy and restart
                // block receive that null.
                usedHorizontalAlignment = if (horizontalAlignmentDefault != 0) null else horizontalAlignment
                usedVerticalArrangement = if (verticalArrangementDefault != 0) null else verticalArrangement
                usedVerticalAlignment = if (verticalAlignmentDefault != 0) null else verticalAlignment
                usedHorizontalArrangement = if (horizontalArrangementDefault == 0) horizontalArrangement else null
                // Moves the state slot from bits 4-6 down to bits 1-3, so the provider test can
                // read it with the masks 0xe and 6.
                val stateBits = (dirtyAll shr 3) and 0xe
                // Moves content's slot from dirtyContent bits 7-9 to bits 4-6, beside state.
                val providerBits = stateBits or ((dirtyContent shr 3) and 0x70)
                // rememberUpdatedState keeps a state holding the latest content lambda, so the
                // remembered provider sees new content without being rebuilt.
                val latestContent = RuntimeFunctions.rememberUpdatedState(content, composerImpl)
                // For a slot s, (s xor 6) > 4 holds when s is 0 or has bit 3 set, and only then is
                // the composer asked. An s of 4 means known changed, while 2 and 6 count as
                // unchanged without a comparison.
                val providerInvalid = ((providerBits and 0xe) xor 6) > 4 && composerImpl.changed(state) ||
                        (providerBits and 6) == 4
                // The remembered values are read in a fixed order (provider, semantics, scope,
                // measure policy, beyond-bounds state), because remembering is positional; on
                // first composition each one reads SlotDefaults.EMPTY and is built.
                var itemProvider = composerImpl.rememberedValue()
                if (providerInvalid || itemProvider === SlotDefaults.EMPTY) {
                    val itemScope = ItemScope()
                    // Item scope size limits start at Int.MAX_VALUE.
                    itemScope.maxWidthState = RuntimeFunctions.mutableIntState(Int.MAX_VALUE)
                    itemScope.maxHeightState = RuntimeFunctions.mutableIntState(Int.MAX_VALUE)
                    RuntimeFunctions.referentialPolicy()
                    val policy = EqualityPolicy.REFERENTIAL
                    // The intervals are a derived state of the latest content, and the provider is
                    // a derived state of those intervals, the list state and the item scope; both
                    // are compared by reference.
                    val intervalContent = RuntimeFunctions.derivedState(policy, IntervalContentLambda(latestContent, 0))
                    RuntimeFunctions.referentialPolicy()
                    val providerState = RuntimeFunctions.derivedState(
                        policy,
                        ProviderLambda(intervalContent, state, itemScope, 4)
                    )
                    // The provider is exposed as a property reference to the derived state's
                    // value, and the layout reads it as KProperty0.
                    itemProvider = ValuePropertyReference(
                        0,
                        providerState,
                        StateValue::class.java,
                        "value",
                        "getValue()Ljava/lang/Object;",
                        0
                    )
                    composerImpl.updateRememberedValue(itemProvider)
                }
                val itemProviderProperty = itemProvider as KProperty0<*>
                // Moves isVertical's slot from bits 13-15 to bits 4-6, next to state at bits 1-3.
                val semanticsBits = stateBits or ((dirtyAll shr 9) and 0x70)
                val semanticsStateChanged = ((semanticsBits and 0xe) xor 6) > 4 && composerImpl.changed(state) ||
                        (semanticsBits and 6) == 4
                // Semantics are rebuilt when state or isVertical changed, using the same slot rule
                // at the masks 0x30 and 0x70.
                val semanticsChanged = (((semanticsBits and 0x70) xor 0x30) > 32 && composerImpl.changed(isVertical) ||
                        (semanticsBits and 0x30) == 32) or semanticsStateChanged
                var semanticState = composerImpl.rememberedValue()
                if (semanticsChanged || semanticState === SlotDefaults.EMPTY) {
                    semanticState = SemanticState(state, isVertical, 0)
                    composerImpl.updateRememberedValue(semanticState)
                }
                val layoutSemantics = semanticState as LayoutSemantics
                // The coroutine scope is created once and then kept; no parameter change rebuilds
                // it.
                var scopeHolder = composerImpl.rememberedValue()
                if (scopeHolder === SlotDefaults.EMPTY) {
                    val compositionScope = RuntimeFunctions.createCompositionScope(composerImpl)
                    val canceller = ScopeCanceller(compositionScope)
                    composerImpl.updateRememberedValue(canceller)
                    scopeHolder = canceller
                }
                val coroutineScope = (scopeHolder as ScopeCanceller).scope
                val graphicsContext = composerImpl.consume(CompositionLocals.graphicsContext) as GraphicsContextHolder
                // Sticky headers are on unless a scroll capture is in progress.
                val stickyHeadersEnabled = !(composerImpl.consume(CompositionLocals.scrollCaptureInProgress) as Boolean)
                val shiftedDirty = dirtyAll shr 6
                val shiftedContent = dirtyContent shl 21
                // Lays the slots out in measure-policy order. State, padding, the false flag and
                // isVertical keep bits 4-15, and shr 6 moves the forced slot to bits 16-18 and
                // horizontalAlignment to bits 19-21. shl 21 moves verticalAlignment and
                // horizontalArrangement from dirtyContent bits 1-6 to bits 22-27, and
                // verticalArrangement stays at bits 28-30.
                val policyBits = (dirtyAll and 0xfff0) or (shiftedDirty and 0x70000) or (shiftedDirty and 0x380000) or
                        (shiftedContent and 0x1c00000) or (shiftedContent and 0xe000000) or (dirtyAll and 0x70000000)
                val reverseLayoutBits = dirtyAll and 0x1c00
                val measureInputsChanged =
                    (((policyBits and 0x70) xor 0x30) > 32 && composerImpl.changed(state) || (policyBits and 0x30) == 32) or
                            (((policyBits and 0x380) xor 0x180) > 256 && composerImpl.changed(contentPadding) || (policyBits and 0x180) == 256) or
                            (((policyBits and 0x1c00) xor 0xc00) > 2048 && composerImpl.changed(false) || (policyBits and 0xc00) == 2048) or
                            (((policyBits and 0xe000) xor 0x6000) > 16384 && composerImpl.changed(isVertical) || (policyBits and 0x6000) == 16384) or
                            (((policyBits and 0x380000) xor 0x180000) > 1048576 && composerImpl.changed(usedHorizontalAlignment) || (policyBits and 0x180000) == 1048576) or
                            (((policyBits and 0x1c00000) xor 0xc00000) > 8388608 && composerImpl.changed(usedVerticalAlignment) || (policyBits and 0xc00000) == 8388608) or
                            (((policyBits and 0xe000000) xor 0x6000000) > 67108864 && composerImpl.changed(usedHorizontalArrangement) || (policyBits and 0x6000000) == 67108864)
                // Besides the slot tests, the policy is rebuilt when the graphics context or the
                // sticky-header flag changed, since neither has a slot.
                val measurePolicyChanged =
                    (((policyBits and 0x70000000) xor 0x30000000) > 536870912 && composerImpl.changed(usedVerticalArrangement) ||
                            (policyBits and 0x30000000) == 536870912) or
                            measureInputsChanged or composerImpl.changed(graphicsContext) or composerImpl.changed(stickyHeadersEnabled)
                var measurePolicy = composerImpl.rememberedValue()
                if (measurePolicyChanged || measurePolicy === SlotDefaults.EMPTY) {
                    measurePolicy = MeasurePolicyLambda(
                        state,
                        isVertical,
                        contentPadding,
                        itemProviderProperty,
                        usedVerticalArrangement,
                        usedHorizontalArrangement,
                        stickyHeadersEnabled,
                        coroutineScope,
                        graphicsContext,
                        usedHorizontalAlignment,
                        usedVerticalAlignment
                    )
                    composerImpl.updateRememberedValue(measurePolicy)
                }
                val measurePolicyFn = measurePolicy as Function2<*, *, *>
                val orientation = if (isVertical) ScrollOrientation.Vertical else ScrollOrientation.Horizontal
                val semanticsModifier = androidx.compose.foundation.lazy.layout.c_2.a(
                    modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
                    itemProviderProperty,
                    layoutSemantics,
                    orientation,
                    userScrollEnabled
                )
                // Brings the forced slot at bits 22-24 down to bits 4-6. Unless the caller set
                // that slot's top bit, its value 6 makes the xor test false, so only state decides
                // here.
                val beyondBoundsBits = stateBits or ((dirtyAll shr 18) and 0x70)
                val beyondBoundsChanged =
                    (((beyondBoundsBits and 0xe) xor 6) > 4 && composerImpl.changed(state) || (beyondBoundsBits and 6) == 4) or
                            (((beyondBoundsBits and 0x70) xor 0x30) > 32 && composerImpl.changed(0))
                var beyondBoundsState = composerImpl.rememberedValue()
                if (beyondBoundsChanged || beyondBoundsState === SlotDefaults.EMPTY) {
                    beyondBoundsState = BeyondBoundsState(state)
                    composerImpl.updateRememberedValue(beyondBoundsState)
                }
                val layoutDirection = composerImpl.consume(CompositionLocals.layoutDirection) as LayoutDirectionValue
                // Builds the changed flags for beyondBoundsModifier: MutableVector's $stable
                // value, read by reflection, shifted to bits 6-8, plus the unshifted slots of the
                // constant false (bits 10-12) and userScrollEnabled (bits 19-21).
                val layoutBits = (MutableVector::class.java.getField("\$stable").getInt(null) shl 6) or
                        reverseLayoutBits or (dirtyAll and 0x380000)
                // The modifier nesting from the inside out is semantics, beyond-bounds handling,
                // the item animator's modifier, then the scrollable container with flingBehavior;
                // the layout also receives the prefetch state and the measure policy.
                LazyLayouts.layout(
                    itemProviderProperty,
                    SharedHelpers.scrollableContainer(
                        LazyLayouts.beyondBoundsModifier(
                            semanticsModifier,
                            beyondBoundsState as BeyondBoundsState,
                            state.beyondBoundsInfo,
                            layoutDirection,
                            orientation,
                            userScrollEnabled,
                            composerImpl,
                            layoutBits
                        ).then(state.itemAnimator.modifier),
                        state,
                        orientation,
                        userScrollEnabled,
                        false,
                        flingBehavior,
                        state.interactionSource,
                        null,
                        composerImpl,
                        64
                    ),
                    state.prefetchState,
                    measurePolicyFn,
                    composerImpl,
                    0
                )
            }
            // endRestartGroup returns null when there is no scope to restart. Otherwise
            // ListRestarter calls this method again with the resolved arguments and the original
            // masks.
            composerImpl.endRestartGroup()?.updateBlock = ListRestarter(
                modifier,
                state,
                contentPadding,
                isVertical,
                flingBehavior,
                userScrollEnabled,
                usedHorizontalAlignment,
                usedVerticalArrangement,
                usedVerticalAlignment,
                usedHorizontalArrangement,
                content,
                changed,
                changed1,
                defaults
            )
        }

        // Endpoint-to-center conversion of an SVG elliptical arc
        @JvmStatic
        fun arcPath(
            rx: Float, ry: Float,
            rotation: Float,
            largeArcFlag: Boolean, sweepFlag: Boolean,
            x: Float, y: Float
        ) {
            // (x1, y1) is the pen; all the math below works relative to it and converts back to
            // absolute coordinates at the end.
            val x1 = currentX
            val y1 = currentY
            // A zero radius borrows from elsewhere: a zero ry takes rx, or the vertical distance
            // if rx is zero too, and a zero rx takes the horizontal distance. From (0,0) to (10,4)
            // with both radii zero, this gives absRx 10 and absRy 4.
            var absRy = Math.abs(if (ry == 0f) (if (rx == 0f) y - y1 else rx) else ry)
            var absRx = Math.abs(if (rx == 0f) x - x1 else rx)

            // handle degenerate cases
            if (absRx != 0f && absRy != 0f && (x != x1 || y != y1)) {
                val phi = Math.toRadians(rotation.toDouble()).toFloat()
                val phiRadians = phi.toDouble()
                val cosPhi = Math.cos(phiRadians).toFloat()
                val sinPhi = Math.sin(phiRadians).toFloat()
                val dx = x - x1
                val dy = y - y1
                // (x1p, y1p) is half of the end-minus-start vector rotated by minus the rotation
                // into the ellipse's own axes.
                val x1p = sinPhi * dy / 2f + cosPhi * dx / 2f
                val negSinPhi = -sinPhi
                val y1p = cosPhi * dy / 2f + negSinPhi * dx / 2f
                val rx2 = absRx * absRx
                val rx2ry2 = rx2 * absRy * absRy
                val ry2x1p2 = absRy * absRy * x1p * x1p
                val rx2y1p2 = rx2 * y1p * y1p
                // lambda is rx²ry² − rx²y1p² − ry²x1p²; a negative value means the radii are too
                // small to span the chord.
                val lambda = rx2ry2 - rx2y1p2 - ry2x1p2
                val centerOffsetX: Float
                val centerOffsetY: Float

                // The radii grow by sqrt(1 − lambda/rx²ry²) until the chord becomes a diameter,
                // with the center at its midpoint. For rx = ry = 1, no rotation and a chord of
                // (4,0): x1p = 2, lambda = −3, the factor is 2, the radii become 2 and the center
                // offset is (2,0).
                if (lambda < 0f) {
                    val radiusScale = Math.sqrt((1f - lambda / rx2ry2).toDouble()).toFloat()
                    absRx *= radiusScale
                    absRy *= radiusScale
                    centerOffsetX = dx / 2f
                    centerOffsetY = dy / 2f
                } else {
                    // Of the two possible centers, the sign of factor picks one; it is negated
                    // when largeArcFlag equals sweepFlag.
                    var factor = Math.sqrt((lambda / (rx2y1p2 + ry2x1p2)).toDouble()).toFloat()
                    if (largeArcFlag == sweepFlag) {
                        factor = -factor
                    }
                    val cxp = -factor * y1p * absRx / absRy
                    val cyp = factor * x1p * absRy / absRx
                    // The center is rotated back by the rotation and shifted by half the chord,
                    // which gives its offset from the pen.
                    centerOffsetY = dy / 2f + (cyp * cosPhi + cxp * sinPhi)
                    centerOffsetX = dx / 2f + (cosPhi * cxp - sinPhi * cyp)
                }

                // u and v map a point relative to the center onto the unit circle, so atan2 gives
                // the parametric angle rather than the geometric one.
                val ux = cosPhi / absRx
                val uy = sinPhi / absRx
                val vx = negSinPhi / absRy
                val vy = cosPhi / absRy
                val startOffsetX = -centerOffsetX
                val startOffsetY = -centerOffsetY
                var startAngle = Math.atan2(
                    (vy * startOffsetY + vx * startOffsetX).toDouble(),
                    (startOffsetY * uy + startOffsetX * ux).toDouble()
                ).toFloat()
                val endOffsetX = dx - centerOffsetX
                val endOffsetY = dy - centerOffsetY
                val endAngle = Math.atan2(
                    (vy * endOffsetY + vx * endOffsetX).toDouble(),
                    (uy * endOffsetY + ux * endOffsetX).toDouble()
                ).toFloat()
                // Absolute center and end point; endX/endY equal x and y up to float rounding.
                val cx = centerOffsetX + x1
                val cy = centerOffsetY + y1
                val endX = dx + x1
                val endY = dy + y1

                // The pen and control point move to the arc's end before any segment is emitted.
                ensureStart()
                controlX = endX
                currentX = endX
                controlY = endY
                currentY = endY

                // Check if circle.
                if (absRx == absRy && phi == 0f) {
                    // The sweep in degrees is the angle difference mod 360, replaced by 360 minus
                    // itself when its size disagrees with largeArcFlag, and negated when sweepFlag
                    // is false. For example, from 0° to 90° the sweep is 90, or 270 when
                    // largeArcFlag is set.
                    val startAngleDegrees = Math.toDegrees(startAngle.toDouble()).toFloat()
                    var sweepAngle = Math.abs((startAngleDegrees - Math.toDegrees(endAngle.toDouble()).toFloat()) % 360f)
                    if (if (largeArcFlag) sweepAngle < 180f else sweepAngle > 180f) {
                        sweepAngle = 360f - sweepAngle
                    }
                    if (!sweepFlag) {
                        sweepAngle = -sweepAngle
                    }
                    // The oval uses absRx on both axes, which is exact because this branch
                    // requires equal radii; the bounds are scaled but the angles are not.
                    val oval = RectF(
                        (cx - absRx) * scale,
                        (cy - absRx) * scale,
                        (cx + absRx) * scale,
                        (cy + absRx) * scale
                    )
                    path!!.arcTo(oval, startAngleDegrees, sweepAngle)
                    // Only the end point goes into commands here, while the elliptic branch
                    // records every control point.
                    commands!!.add(G_2(1, arrayOf(J_2(endX, endY))))
                } else {
                    // One cubic segment per quarter turn of the arc
                    val cosRotation = Math.cos(phiRadians).toFloat()
                    val sinRotation = Math.sin(phiRadians).toFloat()
                    // a, b, c and d take unit-circle points to the rotated, scaled ellipse: x =
                    // a·cos + b·sin + cx and y = c·cos + d·sin + cy.
                    val a = cosRotation * absRx
                    val b = -sinRotation * absRy
                    val c = sinRotation * absRx
                    val d = cosRotation * absRy
                    // The raw angle difference is moved by one full turn where needed, so it is
                    // positive when sweepFlag is true and negative when it is false.
                    var sweepAngle = endAngle - startAngle
                    if (sweepAngle < 0f && sweepFlag) {
                        sweepAngle = (sweepAngle + 6.283185307179586).toFloat()
                    } else if (sweepAngle > 0f && !sweepFlag) {
                        sweepAngle = (sweepAngle - 6.283185307179586).toFloat()
                    }

                    // eta is the segment count: the sweep in quarter turns, rounded to four
                    // decimals and then rounded up. A sweep of 1.5708001 gives 1.0000001, which
                    // becomes 1.0 and then 1 segment instead of 2.
                    val quarterTurns = sweepAngle / 1.5707963267948966
                    val precision = Math.pow(10.0, 4.0)
                    val eta = Math.ceil(Math.abs(Math.round(quarterTurns * precision) / precision)).toInt()
                    val angle = sweepAngle / eta
                    // Each handle's length is 4/3·tan(angle/4), the usual cubic approximation of a
                    // circular arc; for a quarter turn this is about 0.5523.
                    val tan = (Math.tan((angle / 4f).toDouble()) * 1.3333333333333333).toFloat()

                    var cosAngle = Math.cos(startAngle.toDouble()).toFloat()
                    var sinAngle = Math.sin(startAngle.toDouble()).toFloat()

                    for (i in 0 until eta) {
                        // The start handle is the unit-circle point moved forward along its
                        // tangent by tan; the end handle below is moved backward from the segment
                        // end.
                        val startTangentX = cosAngle - tan * sinAngle
                        val startTangentY = cosAngle * tan + sinAngle
                        startAngle += angle
                        cosAngle = Math.cos(startAngle.toDouble()).toFloat()
                        sinAngle = Math.sin(startAngle.toDouble()).toFloat()
                        val endTangentX = tan * sinAngle + cosAngle
                        val endTangentY = sinAngle - tan * cosAngle

                        // Both handles and the segment end go through the ellipse matrix into
                        // drawing coordinates.
                        val mx1 = b * startTangentY + (a * startTangentX + cx)
                        val my1 = startTangentY * d + (startTangentX * c + cy)
                        val mx2 = b * endTangentY + (a * endTangentX + cx)
                        val my2 = endTangentY * d + (endTangentX * c + cy)
                        val segmentEndX = b * sinAngle + (a * cosAngle + cx)
                        val segmentEndY = d * sinAngle + (c * cosAngle + cy)

                        // Each segment goes to path scaled and to commands unscaled; the pen was
                        // already set to the arc's end above.
                        path!!.cubicTo(
                            mx1 * scale, my1 * scale,
                            mx2 * scale, my2 * scale,
                            segmentEndX * scale, segmentEndY * scale
                        )
                        commands!!.add(
                            G_2(1, arrayOf(J_2(mx1, my1), J_2(mx2, my2), J_2(segmentEndX, segmentEndY)))
                        )
                    }
                }
                return
            }
            // A degenerate arc becomes a straight line to (x, y), which also moves the pen.
            lineTo(x, y)
        }

        /**
         * Reads one number at the cursor: optional sign, digits, optional fraction and optional
         * exponent, followed by whitespace and one comma. At "-1.5e2,3" it returns -150 and leaves
         * the cursor on "3".
         */
        @JvmStatic
        fun parseNumber(): Float {
            // End of input is checked both before and after skipping whitespace, and both checks
            // throw Error rather than an exception.
            if (parseIndex == parseLength) {
                throw Error("Unexpected end (s=$parseString)")
            }
            skipWhitespace()
            val start = parseIndex
            if (start == parseLength) {
                throw Error("Unexpected end (s=$parseString)")
            }

            var c = parseString[start]
            if (c == '-' || c == '+') {
                parseIndex++
                c = parseString[parseIndex]
            }

            // A number may start with a bare '.', so ".5" is accepted without digits before the
            // point.
            if (c in '0'..'9') {
                skipDigits()
                if (parseIndex < parseLength) {
                    c = parseString[parseIndex]
                }
            } else if (c != '.') {
                throw IllegalArgumentException(
                    String.format(
                        "Invalid number formating character '%c' (i=%d, s=%s)",
                        c, parseIndex, parseString
                    )
                )
            }

            // A second '.' ends the number, so "1.2.3" reads 1.2 and leaves ".3" for the next
            // call.
            if (c == '.') {
                parseIndex++
                skipDigits()
                if (parseIndex < parseLength) {
                    c = parseString[parseIndex]
                }
            }

            // An 'e' followed by m or x is left in place as a unit, and so is an 'e' that is the
            // last character.
            if (c == 'e' || c == 'E') {
                // "em" and "ex" are units, not an exponent
                if (parseIndex + 1 < parseLength) {
                    val next = parseString[parseIndex + 1]
                    if (next != 'm' && next != 'x') {
                        parseIndex++
                        c = parseString[parseIndex]
                        if (c == '+' || c == '-') {
                            parseIndex++
                            skipDigits()
                        } else if (c in '0'..'9') {
                            skipDigits()
                        } else {
                            throw IllegalArgumentException(
                                String.format(
                                    "Invalid number formating character '%c' (i=%d, s=%s)",
                                    c, parseIndex, parseString
                                )
                            )
                        }
                    }
                }
            }

            // Text the scan accepts but Float rejects, such as a lone ".", makes toFloat throw
            // NumberFormatException.
            val number = parseString.substring(start, parseIndex)
            val value = number.toFloat()
            // An overflow such as "1e40" becomes Infinity as a float and is rejected here.
            if (value.isInfinite() || value.isNaN()) {
                throw IllegalArgumentException(
                    String.format(
                        "Invalid number '%s' (start=%d, i=%d, s=%s)",
                        number,
                        start,
                        parseIndex,
                        parseString
                    )
                )
            }
            // Only whitespace before the comma is skipped here; whitespace after it is skipped by
            // the next call's leading skipWhitespace.
            skipWhitespace()
            if (parseIndex < parseLength && parseString[parseIndex] == ',') {
                parseIndex++
            }
            return value
        }

        /**
         * Starts a new subpath: the pen, control point and subpath start all become (x, y).
         * hasStart is left untouched.
         */
        @JvmStatic
        fun moveTo(x: Float, y: Float) {
            currentX = x
            controlX = currentX
            startX = controlX
            currentY = y
            controlY = currentY
            startY = controlY
            path!!.moveTo(currentX * scale, currentY * scale)
            commands!!.add(G_2(3, arrayOf(J_2(currentX, currentY))))
        }

        /**
         * Moves the pen to (x, y). The controls and end are scaled for path but recorded unscaled,
         * and controlX/controlY keep their previous values.
         */
        @JvmStatic
        fun appendCubic(x1: Float, y1: Float, x2: Float, y2: Float, x: Float, y: Float) {
            ensureStart()
            currentX = x
            currentY = y
            path!!.cubicTo(x1 * scale, y1 * scale, x2 * scale, y2 * scale, x * scale, y * scale)
            commands!!.add(G_2(1, arrayOf(J_2(x1, y1), J_2(x2, y2), J_2(x, y))))
        }

        /**
         * Returns null for blank text and for any failure in decoding; BitmapFactory also yields
         * null for bytes it can't read as an image.
         */
        @JvmStatic
        fun loadBase64Img(encodedString: String): Bitmap? {
            if (encodedString.isBlank()) return null
            return runCatching {
                val comma = encodedString.indexOf(",")
                // Everything up to the first comma is dropped, so "header,payload" decodes only
                // payload, and text without a comma is decoded whole.
                val input = if (comma >= 0) encodedString.substring(comma + 1) else encodedString
                Base64.decode(input, Base64.NO_WRAP)?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            }.getOrNull()
        }

        /**
         * Copies the local file at the normalised destPath into the content Uri sourcePath. Any
         * failure rejects the promise and returns false; true is returned after a second output
         * stream on the Uri opens and closes.
         */
        @JvmStatic
        fun copyToMedia(
            sourcePath: Uri,
            destPath: String,
            transform: Boolean,
            promise: Promise,
            context: ReactApplicationContext
        ): Boolean {
            val ctx = context.applicationContext
            val contentResolver = ctx.contentResolver
            try {
                // copy file
                try {
                    // The Uri is opened in "w" mode, and the copy writes through this descriptor.
                    val fd = ctx.contentResolver.openFileDescriptor(sourcePath, "w")
                    val normalizedPath = BlobPathUtils.normalizePath(destPath)
                    val src = File(normalizedPath)
                    // A missing local file closes the descriptor and rejects with ENOENT and the
                    // normalised path.
                    if (!src.exists()) {
                        fd?.close()
                        promise.reject("ENOENT", "No such file ('$normalizedPath')")
                        return false
                    }
                    val input = FileInputStream(src)
                    val output = FileOutputStream(fd!!.fileDescriptor)

                    if (transform) {
                        val fileBuff = ByteArray(src.length().toInt())
                        input.read(fileBuff)
                        input.close()
                        output.close()
                        fd.close()
                        throw IllegalStateException("Write to media file with transform was specified but the shared file transformer is not set")
                    } else {
                        var read: Int
                        // Copies in 10240-byte chunks until read returns -1 at end of file.
                        val buffer = ByteArray(10240)
                        while ((input.read(buffer).also { read = it }) > 0) {
                            output.write(buffer, 0, read)
                        }
                    }
                    input.close()
                    output.close()
                    fd.close()
                } catch (e: Exception) {
                    // Any exception during the copy, including a null descriptor, ends in a
                    // rejection with a generic IOException.
                    e.printStackTrace()
                    promise.reject(IOException("Failed to get output stream."))
                    return false
                }

                val outputStream: OutputStream?
                try {
                    // The Uri is opened again only to confirm it yields an output stream; an
                    // IOException here deletes the Uri through the resolver and rejects.
                    outputStream = contentResolver.openOutputStream(sourcePath)
                } catch (e: IOException) {
                    contentResolver.delete(sourcePath, null, null)
                    promise.reject(e)
                    return false
                }
                if (outputStream == null) {
                    promise.reject(IOException("Failed to get output stream."))
                    return false
                }
                // Closed without writing; the data was already written through the descriptor.
                outputStream.close()
                return true
            } catch (e: IOException) {
                // An IOException that escapes the inner blocks rejects with a fixed code and
                // message.
                promise.reject("ReactNativeBlobUtil.createMediaFile", "Cannot write to file, file might not exist")
            }
            return false
        }

        /**
         * The "status" is "granted" when NotificationApi.areEnabled reports true, and otherwise
         * the passed permission string itself; "settings" is always an empty map.
         */
        @JvmStatic
        fun createPermissionResult(context: ReactApplicationContext, permission: String): WritableMap {
            val enabled = NotificationApi.areEnabled(NotificationManagerWrapper(context).manager)
            return Arguments.createMap().apply {
                putString(
                    "status",
                    if (enabled) "granted" else permission
                )
                putMap("settings", Arguments.createMap())
            }
        }

        /**
         * Inclusive on all four edges: for a rect from 0 to 10, x = 10 counts as inside.
         */
        @JvmStatic
        fun containsPoint(selfRef: Rect, x: Float, y: Float): Boolean =
            x <= selfRef.right && selfRef.left <= x &&
                    y <= selfRef.bottom && selfRef.top <= y

        /**
         * Hit-tests the touch against a square of half-side radius around each cluster's position,
         * edges included. Only the first hit calls onClusterTap. For a radius of 20.7, truncated
         * to 20, a cluster at (100,100) catches a tap at (120,80).
         */
        @JvmStatic
        fun handleClusterTap(event: MotionEvent, clusters: List<ClusterItem>, onClusterTap: (NativeCluster) -> Unit): Boolean {
            clusters.forEach {
                // Items without a cluster are skipped, and return@forEach moves on to the next
                // one.
                val cluster = it.cluster ?: return@forEach
                val point = it.position
                (ClusterTouchArea.radius.value as Number).toInt().let { radius ->
                    val x = event.x
                    val y = event.y
                    if (x >= point.x - radius && x <= point.x + radius &&
                        y >= point.y - radius && y <= point.y + radius
                    ) {
                        onClusterTap(cluster)
                        // forEach is inline, so this return leaves handleClusterTap itself.
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Converts a CameraConfig into native settings. Each named property is read with a default
         * when it is missing or has another type, so an empty config gives frame rates 15 to 30,
         * lens position -1, timeout 5000 and color correction on.
         */
        @JvmStatic
        fun toCameraSettings(x: CameraConfig): NativeCameraSettings {
            val serializable = LinkedHashMap<Any?, Any?>()
            // Keys for which h_2.a.contains is true are left out; all other entries are copied
            // into the JSON in iteration order.
            for (entry in x.properties.entries) {
                if (!com.belritra.datacapture.core.internal.module.source.h_2.a.contains(entry.key)) {
                    serializable[entry.key] = entry.value
                }
            }
            val properties = NativeJsonValue.fromString(
                (JsonConversions.fromObject(serializable) as JSONObject).toString(0)
            )
            val focusSettings = NativeFocusSettings(
                /* manualLensPosition = */ x.getFloatProperty("manualLensPosition") ?: -1.0f,
                /* focusStrategy = */ NativeEnumDeserializer.focusStrategyFromJsonString(
                    x.getProperty("focusStrategy") as? String
                        ?: NativeEnumSerializer.focusStrategyToString(NativeFocusStrategy.AUTO)
                ),
                x.shouldPreferSmoothAutoFocus,
                properties,
                null,
                x.focusGestureStrategy
            )
            // "as? Int" and "as? Boolean" yield null for any other runtime type, so a timeout
            // stored as a Long or Double falls back to 5000.
            return NativeCameraSettings(
                x.preferredResolution,
                /* minFrameRate = */ x.getFloatProperty("minFrameRate") ?: 15.0f,
                /* maxFrameRate = */ x.getFloatProperty("maxFrameRate") ?: 30.0f,
                x.zoomFactor,
                x.zoomGestureZoomFactor,
                focusSettings,
                /* api = */ x.getProperty("api") as? Int ?: 0,
                /* usesApi2Features = */ x.getProperty("usesApi2Features") as? Boolean ?: false,
                /* overwriteWithHighestResolution = */ x.getProperty("overwriteWithHighestResolution") as? Boolean ?: false,
                /* exposureTargetBias = */ x.getFloatProperty("exposureTargetBias") ?: 0.0f,
                /* colorCorrection = */ x.getProperty("colorCorrection") as? Boolean ?: true,
                /* toneMappingCurve = */ x.getProperty("toneMappingCurve") as? NativeTonemapCurve ?: NativeTonemapCurve.NONE,
                /* noiseReductionMode = */ x.getProperty("noiseReductionMode") as? NativeNoiseReduction ?: NativeNoiseReduction.OFF,
                /* edgeEnhancementMode = */ x.getProperty("edgeEnhancementMode") as? NativeEdgeEnhancement ?: NativeEdgeEnhancement.OFF,
                /* regionStrategy = */ NativeEnumDeserializer.regionStrategyFromJsonString(
                    x.getProperty("regionStrategy") as? String
                        ?: NativeEnumSerializer.regionStrategyToString(NativeRegionStrategy.DEFAULT)
                ),
                1.0f,
                /* preferredAspectRatio = */ NativeEnumDeserializer.videoAspectRatioFromJsonString(
                    x.getProperty("preferredAspectRatio") as? String
                        ?: NativeEnumSerializer.videoAspectRatioToString(NativeVideoAspectRatio.AUTO)
                ),
                /* arbitraryVideoResolution = */ (x.getProperty("arbitraryVideoResolution") as? String)?.let {
                    // The string must be a JSON object with numeric width and height; a missing
                    // key makes getDouble throw JSONException.
                    val json = JSONObject(it)
                    Size2(
                        json.getDouble("width").toFloat(),
                        json.getDouble("height").toFloat()
                    )
                },
                /* closestResolutionTo12MPForFourToThreeAspectRatio = */ x.getProperty(
                    "closestResolutionTo12MPForFourToThreeAspectRatio"
                ) as? Boolean ?: false,
                /* quadHd = */ x.getProperty("quadHd") as? Boolean ?: false,
                /* enableSensorPixelModeMaximumResolution = */ x.getProperty("enableSensorPixelModeMaximumResolution") as? Boolean ?: false,
                properties,
                /* preferredFrameRateRange = */ x.getProperty("preferredFrameRateRange") as? NativePreferredFrameRateRange,
                /* manualUntilCaptureTimeout = */ x.getProperty("manualUntilCaptureTimeout") as? Int ?: 5000,
                false
            )
        }

        // The SDK's public camera settings as native settings, built as toCameraSettings builds them:
        // the resolution and focus gesture map to the native values of the same names, and the zoom
        // gesture factor and smooth auto focus are read from the properties (2.0 and false when absent).
        @JvmStatic
        fun toNativeSettings(settings: app.camera3.CameraCallback): NativeCameraSettings {
            // This same properties map becomes the config's properties, so toCameraSettings reads
            // its remaining keys as well.
            val properties = settings.properties
            // valueOf maps enums by name and throws IllegalArgumentException when a name has no
            // native counterpart.
            return toCameraSettings(
                CameraConfig(
                    com.belritra.datacapture.core.internal.module.source.NativeVideoResolution.valueOf(
                        settings.videoResolution.name
                    ),
                    settings.zoomFactor,
                    (properties["zoomGestureZoomFactor"] as? Number)?.toFloat() ?: 2.0f,
                    com.belritra.datacapture.core.internal.module.source.NativeFocusGestureStrategy.valueOf(
                        settings.focusGestureStrategy.name
                    ),
                    properties["shouldPreferSmoothAutoFocus"] as? Boolean ?: false,
                    properties,
                )
            )
        }

        // The frame sources in use, as their added and removed events report them.
        @JvmStatic
        val frameSources: MutableSet<app.camera3.FrameSource> =
            Collections.newSetFromMap(java.util.concurrent.ConcurrentHashMap())

        @JvmStatic
        fun handleFrameSourceAdded(source: app.camera3.FrameSource) {
            // The set is backed by a concurrent map, so adds and removes from several threads need
            // no lock; adding a source twice keeps one entry.
            frameSources.add(source)
        }

        @JvmStatic
        fun handleFrameSourceRemoved(source: app.camera3.FrameSource) {
            frameSources.remove(source)
        }

        /**
         * Inserts a MediaStore entry for params and returns its content Uri, or null on failure.
         */
        @JvmStatic
        fun createMediaUri(params: MediaFileInfo, type: Int): Uri? {
            val context = BlobUtilContext.reactContext.applicationContext
            val contentResolver = context.contentResolver
            val values = ContentValues()
            // Type 1 maps to music/audio, 2 to pictures/images, 3 to movies/video and 4 to
            // downloads; any other type leaves uri null, so the insert fails and null is returned.
            val rootDir = when (type) {
                1 -> Environment.DIRECTORY_MUSIC
                3 -> Environment.DIRECTORY_MOVIES
                2 -> Environment.DIRECTORY_PICTURES
                4 -> Environment.DIRECTORY_DOWNLOADS
                else -> Environment.DIRECTORY_DOWNLOADS
            }
            val mimeType = params.mimeType
            // Timestamps are in seconds since the epoch, as these MediaStore columns expect.
            values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            values.put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000)
            values.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            values.put(MediaStore.Images.Media.DISPLAY_NAME, params.displayName)
            // For type 2 and subDirectory "scans", the relative path is "Pictures/scans".
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "${rootDir}/" + params.subDirectory)
            val uri = when (type) {
                1 -> MediaStore.Audio.Media.getContentUri("external_primary")
                3 -> MediaStore.Video.Media.getContentUri("external_primary")
                2 -> MediaStore.Images.Media.getContentUri("external_primary")
                4 -> MediaStore.Downloads.getContentUri("external_primary")
                else -> null
            }
            return try {
                // insert itself may return null, and any exception is mapped to null too.
                contentResolver.insert(uri!!, values)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * True when the name, with its known prefixes stripped, has no field in
         * Manifest.permission; "android.permission.CAMERA" finds CAMERA and returns false.
         */
        @JvmStatic
        fun isNonStandardPermission(s: String): Boolean =
            try {
                Manifest.permission::class.java.getField(checkManifestPermissionName(s))
                false
            } catch (e: NoSuchFieldException) {
                true
            }

        /**
         * replace removes the prefixes wherever they occur, not only at the start.
         */
        private fun checkManifestPermissionName(e: String): String =
            e.replace("android.permission.", "").replace("com.android.voicemail.permission.", "")

        /**
         * Throws IllegalStateException with separate messages when there is no current activity
         * and when the activity doesn't implement PermissionAwareActivity.
         */
        @JvmStatic
        fun getPermissionAwareActivity(context: ReactApplicationContext): PermissionAwareActivity =
            context.currentActivity?.let {
                if (it is PermissionAwareActivity) it else throw IllegalStateException("Tried to use permissions API but the host Activity doesn't implement PermissionAwareActivity.")
            } ?: throw IllegalStateException("Tried to use permissions API while not attached to an Activity.")

        /**
         * Looks up getJSCallInvokerHolder on the context first, then on the object from its
         * getCatalystInstance. A null result from the first call is returned without trying the
         * second, and only a failure of the second call is thrown, wrapped in a RuntimeException.
         */
        @JvmStatic
        fun getJsCallInvokerHolder(context: ReactApplicationContext): CallInvokerHolderImpl? =
            try {
                context.javaClass.getMethod("getJSCallInvokerHolder").invoke(context) as CallInvokerHolderImpl?
            } catch (e: Exception) {
                try {
                    val catalystInstance = context.javaClass.getMethod("getCatalystInstance").invoke(context)
                    catalystInstance.javaClass.getMethod("getJSCallInvokerHolder")
                        .invoke(catalystInstance) as CallInvokerHolderImpl?
                } catch (e2: Exception) {
                    throw RuntimeException("Failed to get JSCallInvokerHolder", e2)
                }
            }

        /**
         * Removing this element's own key gives EmptyContext.INSTANCE; any other key leaves the
         * element unchanged.
         */
        @JvmStatic
        fun minusKey(element: ContextElement, key: ContextKey): CoroutineContext =
            if (element.key == key) EmptyContext.INSTANCE else element

        /**
         * Adding to an empty context gives the element itself; otherwise the other context is
         * folded with ContextFolds.combine, starting from this element.
         */
        @JvmStatic
        fun plus(element: ContextElement, context: CoroutineContext): CoroutineContext =
            if (context !== EmptyContext.INSTANCE) context.fold<CoroutineContext>(element, ContextFolds.combine) else element

        /**
         * A single element folds with exactly one call to operation.
         */
        @JvmStatic
        fun foldContext(element: ContextElement, initial: Any?, operation: Function2<Any?, ContextElement, Any?>): Any? =
            operation.invoke(initial, element)

        /**
         * Returns the element only for its own key.
         */
        @JvmStatic
        fun getContextElement(element: ContextElement, key: ContextKey): ContextElement? =
            if (element.key == key) element else null

        /** A measured width and height in pixels, packed as a measure function returns them. */
        @JvmStatic
        fun packDimensions(width: Int, height: Int): Long = packFloatPair(width.toFloat(), height.toFloat())

        /**
         * The first float's raw bits fill the high 32 bits and the second's the low 32. The mask
         * stops a negative second value from sign-extending over the high half; (1f, 2f) gives
         * 0x3F80000040000000.
         */
        @JvmStatic
        fun packFloatPair(f1: Float, f2: Float): Long {
            return (java.lang.Float.floatToRawIntBits(f1)
                .toLong() shl 32) or (java.lang.Float.floatToRawIntBits(f2)
                .toLong() and 0xffffffffL)
        }

        /**
         * Packs exactly as packFloatPair does.
         */
        @JvmStatic
        fun packFloatsRaw(f1: Float, f2: Float): Long {
            return (java.lang.Float.floatToRawIntBits(f1)
                .toLong() shl 32) or (java.lang.Float.floatToRawIntBits(f2).toLong() and 0xffffffffL)
        }

        /**
         * For each folded child, collects its lookahead measurables when the scope's node is in a
         * lookahead pass and its normal measurables otherwise; the pass is decided once, before
         * the loop.
         */
        @JvmStatic
        fun childMeasurables(scope: K_2): ArrayList<Any?> {
            val layoutNode = (scope as LayoutNodeMeasureScope).layoutNode
            val lookahead = isInLookahead(layoutNode)
            val children = layoutNode.foldedChildren
            val measurables = ArrayList<Any?>(children.size)
            val size = children.size
            for (i in 0 until size) {
                val node = children[i]
                measurables.add(if (lookahead) node.childLookaheadMeasurables else node.childMeasurables)
            }
            return measurables
        }

        /**
         * Ordinals 1 and 3 mean lookahead and 0 and 2 do not. Ordinal 4 asks the parent,
         * recursively, and requireNotNull throws IllegalArgumentException when such a node has no
         * parent.
         */
        @JvmStatic
        fun isInLookahead(node: LayoutNode): Boolean =
            when (node.layoutState.ordinal) {
                0 -> false
                1 -> true
                2 -> false
                3 -> true
                // an idle node takes its parent's pass
                4 -> isInLookahead(requireNotNull(node.parent) { "no parent for idle node" })
                else -> throw UnmatchedBranchException(0)
            }

        // Last value that a progression from start towards end with the given step reaches
        @JvmStatic
        fun progressionLastElement(start: Int, end: Int, step: Int): Int {
            // Moves end back for a positive step, or forward for a negative one, to the nearest
            // value congruent to start; an empty range returns end unchanged. For start 1, end 10
            // and step 4, the difference of remainders is 1 and the result is 9.
            var last = end
            if (step > 0) {
                if (start < end) {
                    val endRem = end % step
                    // % keeps the dividend's sign, so remainders are shifted into 0 to step−1: -3
                    // % 4 is -3, which becomes 1.
                    val endMod = if (endRem < 0) endRem + step else endRem
                    val startRem = start % step
                    val diff = (endMod - (if (startRem < 0) startRem + step else startRem)) % step
                    last -= if (diff < 0) diff + step else diff
                }
            } else {
                // A step of 0 reaches this branch and throws.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                // For start 10, end 1 and step -4, the remainders are 2 and 1, and end moves up by
                // 1 to 2, the last of 10, 6, 2.
                if (start > end) {
                    val stepSize = -step
                    val startRem = start % stepSize
                    val startMod = if (startRem < 0) startRem + stepSize else startRem
                    val endRem = end % stepSize
                    val diff = (startMod - (if (endRem < 0) endRem + stepSize else endRem)) % stepSize
                    last += if (diff < 0) diff + stepSize else diff
                }
            }
            return last
        }
    }
}
