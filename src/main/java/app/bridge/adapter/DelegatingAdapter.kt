/*
 * Adapts a single untyped delegate object to many unrelated callback and bridge interfaces; most
 * methods cast delegate to the one type they need and then forward to it or compute from it. Which
 * methods can run therefore depends on what delegate holds: a Resources delegate serves the
 * track-description helpers, a shadow-node delegate serves measureText, and a ResultSource serves
 * the time-value queries. A cast that does not match throws ClassCastException. The track helpers
 * build on each other: describeTrack calls describeLanguage and describeRoles, and all three merge
 * their parts through joinItems, which reads a format string from the Resources delegate.
 */
package app.bridge.adapter

import app.animation.ResultSink
import app.animation.ResultSource
import app.animation.TimeValue
import app.barcodecount.BarcodeCountOverlay
import app.barcodecount.BarcodeRecognitionState
import db.TrackedBarcode as TrackedCode
import app.pelvodex.highlight.PelvoDexViewUiListenerHolder
import app.biometric.BiometricHost
import app.biometric.LifecycleRegistry
import app.biometric.LifecycleState
import app.common.CompanionHolder
import app.config.ConfigListener
import app.image.loader.DrawableLoader
import app.image.loader.DrawableResult
import app.image.target.ViewCallback
import app.location.LocationObserver
import app.location.LocationRequest2
import app.measure.HighlightStyle
import app.measure.LocationListener
import measurement.ClientSession
import app.measurement.MeasurementSink
import measurement.ServiceSession
import app.media.format.MediaFormat2
import app.media.format.MimeTypes
import app.media.ui.MessageHandler
import app.media.util.SdkConstants
import app.messaging.MessageSink
import app.painter.DrawableRef
import app.fendenex.support.BridgeUtils
import app.style.Brush
import app.text.ScaledSizeSpan
import app.util.Checks
import app.viewfinder.NativeSettingsHolder
import app.work.LineArrayBuilder
import barcode.find.ui.SizeCategory
import barcode.find.ui.ViewSizeListener
import barcodecount.overlay.BarcodeBrushResolver
import files.cache.ChoreographerHolder
import sdc.core.util.SdcUtils
import com.agontuk.RNFusedLocation.RNFusedLocationModule
import com.facebook.react.ReactNativeHost as FastAppHost
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactNoCrashSoftException
import com.facebook.react.bridge.ReactSoftExceptionLogger
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.PixelUtil
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.ViewManagerResolver
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.facebook.react.views.text.e_2
import com.facebook.yoga.YogaNodeJNIBase
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.internal.module.source.a_2
import com.belritra.datacapture.core.internal.module.source.i_2
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Layout
import android.text.TextUtils
import android.util.Size
import android.util.SparseArray
import android.webkit.WebView
import androidx.lifecycle.L_2
import androidx.lifecycle.M_2
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import java.lang.reflect.InvocationHandler
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class DelegatingAdapter(@JvmField var delegate: Any?) : WebMessageListenerBoundaryInterface, ResultSink, ViewSizeListener, LocationObserver, LocationListener, PelvoDexViewUiListenerHolder, ViewCallback, MessageHandler, MeasurementSink, ViewManagerResolver, M_2<Any?>, ConfigListener {

    constructor(context: Context) : this(context as Any)

    // The kind selects which backing store is created.
    constructor(kind: Int) : this(
        when (kind) {
            // 11 gives a SparseArray with initial capacity 10, 13 and 23 both give an empty
            // LinkedHashMap, and 25 gives a CompanionHolder built with 7; any other value, say 0
            // or -1, gives an empty ArrayList.
            11 -> SparseArray<Any>(10)
            13 -> LinkedHashMap<Any, Any>()
            23 -> LinkedHashMap<Any, Any>()
            25 -> CompanionHolder(7)
            else -> ArrayList<Any>()
        }
    )

    constructor(resources: Resources) : this(resources as Any)

    /**
     * With the no-arg form delegate starts as null, so methods that cast it to a non-null type
     * throw until it is assigned, while getCategory simply returns null.
     */
    constructor() : this(null)

    /**
     * Size changes and the success and error image callbacks are ignored; of the image callbacks,
     * only onStart pushes a state.
     */
    override fun onSizeChanged(size: Size, parentSize: Size) {
    }

    /**
     * Wraps the start drawable through the DrawableLoader delegate and hands the result to
     * updateState; a null drawable still produces a DrawableResult, holding a null reference.
     */
    override fun onStart(drawable: Drawable?) {
        val loader = this.delegate as DrawableLoader
        val ref: DrawableRef? = if (drawable != null) loader.wrapDrawable(drawable) else null
        loader.updateState(DrawableResult(ref))
    }


    override fun onSuccess(drawable: Drawable?) {
    }

    override fun onError(drawable: Drawable?) {
    }

    /**
     * Forwards the request to the static helper on the RNFusedLocationModule class, passing the
     * delegate as the module and always false as the last argument.
     */
    override fun onLocationRequest(request: LocationRequest2) {
        RNFusedLocationModule.m(this.delegate as RNFusedLocationModule, request, false)
    }

    /**
     * Turns the boundary invocation handlers into typed proxies with SdcUtils.createProxy, then
     * passes the message data and the origin URI as a string to the MessageSink found on the
     * ChoreographerHolder delegate; view and isMainFrame are not read.
     */
    override fun onPostMessage(view: WebView?, messageHandler: InvocationHandler, uri: Uri, isMainFrame: Boolean, replyHandler: InvocationHandler) {
        val message = SdcUtils.createProxy(WebMessageBoundaryInterface::class.java, messageHandler) as WebMessageBoundaryInterface
        val data = message.data
        val ports = message.ports
        val portHolders = arrayOfNulls<NativeSettingsHolder>(ports.size)

        for (index in ports.indices) {
            val portHandler = ports[index]
            val holder = NativeSettingsHolder()
            holder.port = (SdcUtils.createProxy(WebMessagePortBoundaryInterface::class.java, portHandler) as WebMessagePortBoundaryInterface)
            portHolders[index] = holder
        }

        val replyProxy: IsomorphicObjectBoundaryInterface = SdcUtils.createProxy(JsReplyProxyBoundaryInterface::class.java, replyHandler) as JsReplyProxyBoundaryInterface
        replyProxy.getOrCreatePeer(BitUtils(0, replyProxy)) as CardData
        val holder = this.delegate as ChoreographerHolder
        val sink = holder.sink as MessageSink
        sink.onMessage(data, uri.toString())
    }

    /**
     * Returns the delegate itself as the category, so a null delegate yields null rather than an
     * exception.
     */
    override fun getCategory(): SizeCategory? {
        return this.delegate as SizeCategory?
    }

    /**
     * Advertises one feature string to the WebView support layer, the one that matches
     * onPostMessage above.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER")
    }

    /**
     * A null state is ignored. Otherwise the BiometricHost delegate receives it first, then the
     * mixin's liveData is created on first use so updateValue is not handed a missing holder, and
     * finally it is updated with null through LifecycleRegistry.
     */
    override fun n(o1: Any?) {
        val state = o1 as LifecycleState?
        if (state != null) {
            val host = delegate as BiometricHost
            host.onResult(state)
            val lifecycleMixin = host.mixin
            if (lifecycleMixin.liveData == null) {
                lifecycleMixin.liveData = L_2()
            }
            LifecycleRegistry.updateValue(lifecycleMixin.liveData, null)
        }
    }

    /**
     * Both lookups go through the reactInstanceManager of the host delegate, and createViewManager
     * is called anew on every lookup.
     */
    override fun getViewManager(viewManagerName: String): ViewManager<*, *>? {
        return (this.delegate as FastAppHost).reactInstanceManager.createViewManager(viewManagerName)
    }

    override fun getViewManagerNames(): MutableCollection<String> {
        return (this.delegate as FastAppHost).reactInstanceManager.viewManagerNames
    }

    override fun isAvailable(): Boolean {
        this.delegate as ResultSource
        return false
    }

    /**
     * The four time-value queries forward their arguments unchanged to the ResultSource delegate.
     */
    override fun queryLong(initial: TimeValue, target: TimeValue, velocity: TimeValue): Long {
        return (this.delegate as ResultSource).queryLong(initial, target, velocity)
    }

    override fun getRange(time: Long, initial: TimeValue, target: TimeValue, velocity: TimeValue): TimeValue {
        return (this.delegate as ResultSource).getRange(time, initial, target, velocity)
    }

    /**
     * Only a null or empty origin is accepted, and any other origin throws IllegalStateException.
     * An accepted call is logged through the ServiceSession as an internal event with origin auto
     * and name _err, carrying params and the current wall-clock time; the name argument is not
     * used.
     */
    override fun logEvent(origin: String?, name: String?, params: Bundle?) {
        val empty = TextUtils.isEmpty(origin)
        val session = this.delegate as ServiceSession
        if (!empty) {
            session.client as ClientSession
            throw IllegalStateException("Unexpected call on client side")
        }
        (session.client as ClientSession).clock
        session.logInternalEvent("auto", "_err", params, true, true, System.currentTimeMillis())
    }

    override fun createPair(time: Long, initial: TimeValue, target: TimeValue, velocity: TimeValue): TimeValue {
        return (this.delegate as ResultSource).createPair(time, initial, target, velocity)
    }

    override fun toValue(initial: TimeValue, target: TimeValue, velocity: TimeValue): TimeValue {
        return (this.delegate as ResultSource).toValue(initial, target, velocity)
    }

    /**
     * Lays out the prepared spannable of the shadow-node delegate and returns width and height
     * packed into one Long by BridgeUtils.packFloatPair; the text must be set before layout, or
     * Checks.assertNotNull fails.
     */
    override fun measureText(textNode: YogaNodeJNIBase?, width: Float, widthMode: HighlightStyle?, height: Float, heightMode: HighlightStyle?): Long {
        val shadowNode = this.delegate as e_2

        val text = shadowNode.A
        Checks.assertNotNull(text, "Spannable element has not been prepared in onBeforeLayout")
        var layout: Layout = e_2.c(shadowNode, text, width, widthMode)
        if (shadowNode.s) {
            // Shrink the font step by step until the text fits the line and height limits.
            val baseSize = shadowNode.a.a()
            var fontSize = shadowNode.a.a()
            // The floor is the larger of t times the base size and 4 dp in pixels; for example,
            // base 40 px, t 0.5 and density 2 give max(20, 8) = 20.
            val minSize = max(shadowNode.t * baseSize.toFloat(), PixelUtil.toPixelFromDIP(4.0f)).toInt()
            // The loop runs while a line cap is set (not -1) and exceeded, or the height is
            // constrained and the layout is taller. It stops once the size reaches the floor, so
            // the text may still overflow.
            while (fontSize > minSize && (shadowNode.h != -1 && layout.lineCount > shadowNode.h || heightMode != HighlightStyle.UNDEFINED && layout.height > height)) {
                // Each pass lowers the size by 1 dp in pixels, but at least 1 px. It then rescales
                // every ScaledSizeSpan from its current size by fontSize/baseSize, never below the
                // floor. With base 40 and step 2, a 40 px span becomes 38, then 38 times 0.9 =
                // 34.2, stored as 34.
                fontSize -= max(1, PixelUtil.toPixelFromDIP(1f).toInt())
                val scaleDown = fontSize / baseSize.toFloat()
                for (span in text.getSpans(0, text.length, ScaledSizeSpan::class.java)) {
                    text.setSpan(ScaledSizeSpan(max(span.size * scaleDown, minSize.toFloat()).toInt()), text.getSpanStart(span), text.getSpanEnd(span), text.getSpanFlags(span))
                    // The new span is set before the old one is removed, over the same range and
                    // with the same flags, so that range always carries a size span.
                    text.removeSpan(span)
                }
                // The layout is rebuilt after every pass so the loop condition sees the new line
                // count and height.
                layout = e_2.c(shadowNode, text, width, widthMode)
            }
        }
        // When this branch runs, the line data of the final, possibly shrunk layout goes to JS as
        // a topTextLayout event for the node's reactTag. With no active React instance, a soft
        // exception is logged and no event is sent.
        if (shadowNode.B) {
            val themedContext: ThemedReactContext = shadowNode.themedContext
            val array: WritableArray = LineArrayBuilder.buildLineArray(text, layout, e_2.C, themedContext)
            val event: WritableMap = Arguments.createMap()
            event.putArray("lines", array)
            if (themedContext.hasActiveReactInstance()) {
                themedContext.getJSModule(RCTEventEmitter::class.java).receiveEvent(shadowNode.reactTag, "topTextLayout", event)
            } else {
                ReactSoftExceptionLogger.logSoftException("ReactTextShadowNode", ReactNoCrashSoftException("Cannot get RCTEventEmitter, no CatalystInstance"))
            }
        }
        val maxLines = shadowNode.h
        // -1 means no cap; otherwise only the first maxLines lines count, so a cap of 2 on a
        // 5-line layout measures 2 lines for both width and height.
        val lineCount: Int = if (maxLines == -1) {
            layout.lineCount
        } else {
            min(maxLines, layout.lineCount)
        }

        var measuredWidth: Float
        // Unless the width is exact, the result is the widest counted line. A line ending in a
        // newline uses getLineMax, which leaves out trailing whitespace, and other lines use
        // getLineWidth. AT_MOST then clamps the result to the given width.
        if (widthMode != HighlightStyle.EXACTLY) {
            measuredWidth = 0f
            for (line in 0 until lineCount) {
                val lineWidth = if (text.length > 0 && text[layout.getLineEnd(line) - 1] == '\n') {
                    layout.getLineMax(line)
                } else {
                    layout.getLineWidth(line)
                }
                if (lineWidth > measuredWidth) {
                    measuredWidth = lineWidth
                }
            }
            if (widthMode == HighlightStyle.AT_MOST && measuredWidth > width) {
                measuredWidth = width
            }
        } else {
            measuredWidth = width
        }

        // Rounded up to a whole pixel, so 99.2 becomes 100.
        measuredWidth = ceil(measuredWidth.toDouble()).toFloat()
        val measuredHeight: Float
        // Height is the bottom of the last counted line, clamped to the limit under AT_MOST;
        // EXACTLY uses the given height as is.
        if (heightMode != HighlightStyle.EXACTLY) {
            measuredHeight = if (heightMode == HighlightStyle.AT_MOST && layout.getLineBottom(lineCount - 1).toFloat() > height) {
                height
            } else {
                layout.getLineBottom(lineCount - 1).toFloat()
            }
        } else {
            measuredHeight = height
        }

        return BridgeUtils.packFloatPair(measuredWidth, measuredHeight)
    }

    /**
     * The holder's lazily kept value: the factory this adapter wraps (a function of the holder's
     * positioner) applied to that positioner.
     */
    fun applyParameters(holder: app.holder.ComponentHolder): Any? {
        @Suppress("UNCHECKED_CAST")
        return (this.delegate as (Any?) -> Any?).invoke(holder.source)
    }

    /**
     * Resolves the barcode's state against SCANNED through the overlay delegate. Outside the DOT
     * style and the ACCESSIBLE color scheme, states with ordinal 0 and 3 get fixed brushes built
     * from constant values, and every other state comes from the resolver. In DOT style or with
     * the ACCESSIBLE scheme, every state goes to the resolver.
     */
    fun brushFor(trackedBarcode: TrackedCode): Brush {
        val scanned = BarcodeRecognitionState.SCANNED
        val overlay = this.delegate as BarcodeCountOverlay
        val state = overlay.resolveState(trackedBarcode, scanned)
        val style = overlay.style
        val dotStyle = NativeBarcodeCountBasicOverlayStyle.DOT
        val resolver: BarcodeBrushResolver = overlay.brushHandler
        val brush: Brush
        if (style != dotStyle && overlay.colorScheme != NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE) {
            val ordinal = state.ordinal
            brush = if (ordinal != 0) {
                if (ordinal != 3) resolver.resolve(trackedBarcode, state) else Brush(-375738, 0, 0.0f)
            } else {
                Brush(-13712946, 0, 0.0f)
            }
        } else {
            brush = resolver.resolve(trackedBarcode, state)
        }
        return brush
    }

    /**
     * Builds a display name from the language tag and joins it with the role text; for example,
     * tag fr with an English display locale gives French. An empty or und tag skips the language
     * part. If both parts end up empty, the format label is used, or failing that an empty string.
     */
    fun describeLanguage(format: MediaFormat2): String {
        val language = format.language
        val empty = TextUtils.isEmpty(language)
        val fallback = ""
        var displayName: String
        if (!empty && "und" != language) {
            val sdkInt = SdkConstants.sdkInt
            // Below SDK 21 the Locale constructor takes the raw string; from SDK 24 the default
            // locale for the DISPLAY category names the language.
            val locale = if (sdkInt >= 21) Locale.forLanguageTag(language) else Locale(language)
            val displayLocale: Locale = if (sdkInt >= 24) {
                Locale.getDefault(Locale.Category.DISPLAY)
            } else {
                Locale.getDefault()
            }
            displayName = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Uppercases only the first code point, so français becomes Français;
                    // offsetByCodePoints keeps a surrogate pair together.
                    val offset = displayName.offsetByCodePoints(0, 1)
                    displayName = displayName.substring(0, offset).uppercase(displayLocale) + displayName.substring(offset)
                } catch (e: IndexOutOfBoundsException) {
                    // the name is kept as it is
                }
            } else {
                displayName = ""
            }
        } else {
            displayName = ""
        }
        // joinItems drops empty parts, so a name with no roles is just the language name.
        var name = joinItems(displayName, describeRoles(format))
        if (TextUtils.isEmpty(name)) {
            val label = format.label
            name = if (!TextUtils.isEmpty(label)) label else fallback
        }
        return name
    }

    /**
     * Collects one resource string for each set role bit, in a fixed order: 2, 4, 8, then 0x40 or
     * 0x400 sharing one string. For example, roleFlags 6 yields the strings for bits 2 and 4
     * joined, and 0 yields an empty string.
     */
    fun describeRoles(format: MediaFormat2): String {
        val mainRole = format.roleFlags and 2
        val resources = this.delegate as Resources
        var text: String = if (mainRole != 0) {
            resources.getString(2131886283)
        } else {
            ""
        }
        val flags = format.roleFlags
        if ((flags and 4) != 0) {
            text = joinItems(text, resources.getString(2131886286))
        }
        if ((flags and 8) != 0) {
            text = joinItems(text, resources.getString(2131886285))
        }
        return if ((flags and 0x440) != 0) joinItems(text, resources.getString(2131886284)) else text
    }

    fun describeTrack(format: MediaFormat2): String {
        // A result of -1 from getTrackType means the MIME type gave no answer, and the type is
        // then inferred below.
        var trackType = MimeTypes.getTrackType(format.mimeType)
        val channelCount = format.channelCount
        val height = format.height
        val width = format.width
        if (trackType == -1) {
            // Infer the track type from the codecs, then from the video and audio properties.
            var audioCodec: String? = null
            val codecs = format.codecs
            var videoCodec: String? = null
            if (codecs != null) {
                val parts: List<String> = if (TextUtils.isEmpty(codecs)) {
                    emptyList()
                } else {
                    // Codec lists are split on commas, dropping any surrounding whitespace, so " a
                    // , b " gives a and b; the first entry whose MIME type is video wins.
                    codecs.trim().split(Regex("(\\s*,\\s*)"))
                }
                for (part in parts) {
                    val mime = MimeTypes.getMediaMimeType(part)
                    if (mime != null && MimeTypes.isVideo(mime)) {
                        videoCodec = mime
                        break
                    }
                }
            }
            // Audio is searched only when no video codec was found. Without an audio codec, any
            // known width or height gives 2, having neither a channel count nor a sample rate
            // keeps -1, and anything else gives 1; for example, width -1, height -1 and sampleRate
            // 44100 give 1.
            if (videoCodec == null) {
                if (codecs != null) {
                    val parts: List<String> = if (TextUtils.isEmpty(codecs)) {
                        emptyList()
                    } else {
                        codecs.trim().split(Regex("(\\s*,\\s*)"))
                    }
                    for (part in parts) {
                        val mime = MimeTypes.getMediaMimeType(part)
                        if (mime != null && MimeTypes.isAudio(mime)) {
                            audioCodec = mime
                            break
                        }
                    }
                }
                trackType = if (audioCodec == null) {
                    if (width != -1 || height != -1) {
                        2
                    } else if (channelCount == -1 && format.sampleRate == -1) {
                        -1
                    } else {
                        1
                    }
                } else {
                    1
                }
            } else {
                trackType = 2
            }
        }
        val resources = this.delegate as Resources
        val empty = ""
        val bitrate = format.bitrate
        val name: String
        // Type 2 joins roles, a width-by-height string and a bitrate string; the bitrate is passed
        // in millions, so 2500000 becomes 2.5.
        if (trackType == 2) {
            name = joinItems(
                describeRoles(format),
                if (width != -1 && height != -1) resources.getString(2131886282, width, height) else "",
                if (bitrate != -1) resources.getString(2131886280, bitrate / 1E06f) else empty
            )
        } else if (trackType == 1) {
            // Type 1 joins language, a channel-count string and the bitrate string. Counts 1, 2, 6
            // or 7, and 8 each pick their own string, any other count of at least 1 (for example 3
            // or 5) uses a shared one, and 0 or -1 add nothing.
            name = joinItems(
                describeLanguage(format),
                if (channelCount != -1 && channelCount >= 1) {
                    when (channelCount) {
                        1 -> resources.getString(2131886281)
                        2 -> resources.getString(2131886290)
                        6, 7 -> resources.getString(2131886292)
                        8 -> resources.getString(2131886293)
                        else -> resources.getString(2131886291)
                    }
                } else {
                    ""
                },
                if (bitrate != -1) resources.getString(2131886280, bitrate / 1E06f) else empty
            )
        } else {
            // Any other type, including a still unknown -1, is named by describeLanguage alone,
            // which covers language and roles.
            name = describeLanguage(format)
        }
        if (name.length != 0) {
            return name
        }
        // An empty result falls back to a string formatted with the raw language when it is not
        // blank, and otherwise to a fixed string.
        val language = format.language
        return if (language != null && !language.trim().isEmpty()) resources.getString(2131886295, language) else resources.getString(2131886294)
    }

    /**
     * Folds non-empty items from left to right: the first becomes the result, and each later one
     * is combined with it through a format resource taking (joined, item). For example, ("", "A",
     * "B") gives format(A, B). The Resources delegate is read only when a second non-empty item
     * appears.
     */
    fun joinItems(vararg items: String): String {
        var joined = ""
        for (item in items) {
            if (item.length > 0) {
                joined = if (TextUtils.isEmpty(joined)) {
                    item
                } else {
                    (this.delegate as Resources).getString(2131886279, joined, item)
                }
            }
        }
        return joined
    }

    companion object {
        @JvmStatic
        fun mapCameraPosition(cameraPosition: CameraPosition): i_2 {
            return when (cameraPosition) {
                CameraPosition.USER_FACING -> a_2.d
                CameraPosition.WORLD_FACING -> a_2.c
                else -> throw IllegalStateException("Unsupported camera position $cameraPosition")
            }
        }
    }
}
