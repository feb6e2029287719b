/*
 * Holds one of several unrelated helper roles in five untyped slots (primary, secondary, tertiary,
 * quaternary, extra), and each constructor decides what those slots hold. A data-capture
 * camera-controls role adds torch, zoom and camera-switch controls to a view. A toast role styles
 * and times overlay messages. A text-layout role finds horizontal caret positions in
 * mixed-direction text. A URI-list role merges MIME types, and other roles describe a font
 * request, decode bitmaps or schedule transport events. Each method casts the slots to the types
 * one particular constructor stored, so calling it on an instance built by a different constructor
 * fails at the cast.
 */
package app.overlay2

import android.view.View
import app.animation.CallbackWrapper
import app.bridge2.DelayedRunnable
import toast.CipherUtils
import toast.CustomTextEvent
import app.threading.ErrorMessageEvent
import toast.HighlightedInfoEvent
import toast.HighlightedMessageEvent
import toast.HighlightedNoticeEvent
import toast.HighlightedStatusEvent
import toast.InfoEvent
import app.threading.MainHandler
import toast.NoticeEvent
import toast.PlainMessageEvent
import toast.PlainTextMessageEvent
import toast.StatusEvent
import app.threading.TextMessageEvent
import toast.ToastAnimationAction
import app.threading.ToastView
import toast.ToastViewMessage
import remote.RemoteCall as Composer
import remote.ListenerKey
import textlayout.BidiRun
import textlayout.LayoutLines
import common.KeyValue
import lazyinit.LazyFactory
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.TextUtils
import android.util.Base64
import android.view.ViewPropertyAnimator
import android.webkit.MimeTypeMap
import android.widget.RelativeLayout
import android.widget.TextView
import app.bridge5.SwitchLambda
import app.barcode4.MultiRoleHolder
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.belritra.datacapture.barcode.internal.module.check.ui.NativePelvoDexView
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.ui.DataCaptureView
import valrotix.settings.BralaFenSettings
import tasks.RunnableLambda
import transport.DeliveryContext
import transport.EncodedPayload
import transport.EventRuntime
import app.scanui.ValroTixMiniPreview
import app.scanui.ValroTixMiniPreview as ToastHolder
import app.scanui.MiniPreviewCallback as ToastHolderAction
import toaststyle.ToastContent
import errors.NoMatchingBranchException as UnhandledCaseException
import toastlayout.ToastViewAttacher
import app.animation.FadeAnimator as FadeAnimationState
import views.ViewHierarchy
import dimens.Dimensions
import listeners.AnimationEndListener
import time.TimeMath
import app.camera4.Control as Codec
import app.camera4.LinearControlGroup as ControlGroupBuilder
import app.camera4.ButtonOrientation as ControlOrientation
import app.wrapper2.Converter
import lambdas.BoundLambda
import decoders.FormatDecoder
import altdecoders.AlternateDecoder
import decodeconfig.DecoderConfig
import platform.BitmapDecoder
import decodelambdas.DecoderLambda
import components.TimeoutConfig
import fetch.AdapterFactory
import mapping.TypeConverter
import api.ServiceApi
import client.RequestHandle
import client.ResultCallback
import client.ServiceClient
import handles.CallbackHandle
import service.RemoteServiceClient
import service.ServiceRequest
import tasks.TaskSource as TaskCompletion
import requestlambdas.MultiLambda
import backends.BackendRegistry
import workscheduling.WorkScheduler
import eventstore.EventStore
import sync.SyncGuard
import scheduling.EventScheduler
import image.EncodedImageData
import image.ImageExtras
import image.QualityInfo
import image.StaticBitmapImage
import decodeoptions.DecodeOptions
import references.CloseableRef
import fileutils.UriPaths
import transport.EventPayload
import transport.Encoding
import events.ScheduleCallback
import events.Transformer
import eventbuilder.EventBuilder
import app.dispatch5.DeferredTask
import factory.InstanceFactory
import java.text.Bidi
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executor
import javax.inject.Provider
import kotlin.Lazy

/**
 * Serves as an instance factory through get() and as a remote call through accept(); both
 * overrides read the slots in the order the positional constructor was given them.
 */
class OverlayController : InstanceFactory, Composer {
    companion object {
        @JvmField
        var instance: OverlayController? = null
    }

    /**
     * Fixed at construction; only update() and toString() branch on it, and the other methods
     * trust the slot layout instead.
     */
    @JvmField
    val kind: Int
    /**
     * Meaning depends on the constructor: a Layout, a context, a lock object, a view
     * implementation, a decoder or a delivery context.
     */
    @JvmField
    var primary: Any?
    @JvmField
    var secondary: Any?
    @JvmField
    var tertiary: Any?
    @JvmField
    var quaternary: Any?
    @JvmField
    var extra: Any?

    /** The delivery context of a transport (submitRequest's kind keeps it in primary); null otherwise. */
    val context: DeliveryContext?
        get() = primary as? DeliveryContext

    /**
     * Stores the five slots exactly as passed. This is the layout that accept(), get() and
     * submitRequest() expect, with each slot holding the type that method casts it to.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, quaternary: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.extra = extra
    }

    /**
     * Each control is built lazily, so nothing is created until a show or update call reads it.
     * Tertiary is the torch control and quaternary the zoom control, matching how addControlsAt()
     * reads them. Extra is the camera-switch control, whose value may be null.
     */
    constructor(
        impl: NativePelvoDexView,
        dataCaptureView: DataCaptureView,
        cameraSwitchControlBuilder: SwitchLambda
    ) {
        this.kind = 9
        this.primary = impl
        this.secondary = dataCaptureView
        this.tertiary = LazyFactory.lazy(com.belritra.datacapture.barcode.internal.module.check.ui.TorchButtonFactory(this, 0))
        this.quaternary = LazyFactory.lazy(com.belritra.datacapture.barcode.internal.module.check.ui.TorchButtonFactory(this, 1))
        this.extra = LazyFactory.lazy(BoundLambda(10, cameraSwitchControlBuilder, this))
    }

    /**
     * Kind 3 leaves every slot null. Any other kind gets a fresh lock object in primary, which
     * removeCallback() synchronizes on, along with two empty lists, a main-looper Handler and a
     * runnable in extra.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.primary = null
        this.secondary = null
        this.tertiary = null
        this.quaternary = null
        this.extra = null
        when (kind) {
            3 -> {
            }
            else -> {
                this.primary = Any()
                this.extra = RunnableLambda(4, this)
                this.tertiary = ArrayList<Any?>()
                this.quaternary = ArrayList<Any?>()
                this.secondary = Handler(Looper.getMainLooper())
            }
        }
    }

    /**
     * Tertiary is the handler that carries toast timeouts, quaternary remembers the toast
     * currently shown (null at first), and extra is the callback posted when a toast's time runs
     * out.
     */
    constructor(toastHolder: ValroTixMiniPreview, settings: BralaFenSettings) {
        this.kind = 4
        val handler = MainHandler(0)
        this.primary = toastHolder
        this.secondary = settings
        this.tertiary = handler
        this.quaternary = null
        this.extra = CallbackWrapper(22, this)
    }

    /**
     * Extra becomes a key that joins the three strings with hyphens. For example, authority "a",
     * package "b" and a null query give "a-b-null".
     */
    constructor(authority: String, providerPackage: String, query: String?, certificates: List<*>) {
        this.kind = 1
        this.primary = authority
        this.secondary = providerPackage
        this.tertiary = query
        this.quaternary = certificates
        this.extra = null
        this.extra = "$authority-$providerPackage-$query"
    }

    /**
     * Null entries in the array are skipped, so the URI list can be shorter than the array.
     * Secondary starts null and collects the merged MIME type through acceptDataUri() and
     * acceptContentUri(). Extra is the flag those methods pass on when resolving a path.
     */
    constructor(array: ReadableArray, entries: ArrayList<*>, disposition: Boolean?, context: ReactApplicationContext) {
        this.kind = 10
        this.primary = null
        this.secondary = null
        this.tertiary = null
        this.quaternary = null
        this.extra = null
        this.tertiary = ArrayList<Uri>()
        for (index in 0 until array.size()) {
            val string = array.getString(index)
            if (string != null) {
                val uri = Uri.parse(string)
                (this.tertiary as ArrayList<Uri>).add(uri)
            }
        }
        this.quaternary = entries
        this.extra = disposition
        this.primary = context
    }

    /**
     * Only quaternary is used by decodeBitmap(); the other decoders and the config are stored
     * without being read here.
     */
    constructor(
        formatDecoder: FormatDecoder,
        alternateDecoder: AlternateDecoder,
        decoderConfig: DecoderConfig,
        bitmapDecoder: BitmapDecoder
    ) {
        this.kind = 8
        this.extra = DecoderLambda(8, this)
        this.primary = formatDecoder
        this.secondary = alternateDecoder
        this.tertiary = decoderConfig
        this.quaternary = bitmapDecoder
    }

    /**
     * Splits the layout text into paragraphs and records each paragraph's end offset, which is
     * just past its '\n', or the text length for the last one.
     */
    constructor(layout: Layout) {
        this.kind = 7
        this.primary = layout
        this.secondary = null
        this.tertiary = null
        this.quaternary = null
        this.extra = null
        val lineBreakIndices = ArrayList<Int>()
        var i = 0
        do {
            // Tracing "ab\ncd": the first search finds index 2, giving 3; the second search fails,
            // giving length 5; so the list is [3, 5]. For "ab\n" the list is [3]. Empty text gives
            // [0], so the list is never empty.
            i = (this.primary as Layout).text.indexOf('\n', i)
            if (i < 0) {
                i = (this.primary as Layout).text.length
            } else {
                i += 1
            }
            lineBreakIndices.add(i)
        } while (i < (this.primary as Layout).text.length)
        this.tertiary = lineBreakIndices

        // This is a per-paragraph cache of Bidi objects for getBidiRun(). A cached null is a valid
        // result, which is why a separate flag array marks the paragraphs that have already been
        // computed.
        val list = ArrayList<Bidi?>(lineBreakIndices.size)
        var index = 0
        while (index < lineBreakIndices.size) {
            list.add(null)
            index += 1
        }
        this.quaternary = list

        this.secondary = BooleanArray((this.tertiary as List<*>).size)
        (this.tertiary as List<*>).size
    }

    /**
     * Takes mutable copies of each list so that registerAdapter() and registerConverter() can
     * append without changing the config's own lists.
     */
    constructor(config: TimeoutConfig) {
        this.kind = 11
        this.primary = null
        this.secondary = null
        this.tertiary = null
        this.quaternary = null
        this.extra = null
        this.primary = config.interceptors.toMutableList()
        this.secondary = config.converters.toMutableList()
        this.tertiary = config.keyProviders.toMutableList()
        this.quaternary = config.adapters.toMutableList()
        this.extra = config.decoders.toMutableList()
    }

    /**
     * For kind 4, this hides the current toast only when it is one of the two persistent types. It
     * clears the stored toast first and then fades the view to alpha 0, with action 0 running when
     * the animation ends. Every other kind is handled as the camera-controls role: reading the
     * lazy switch control forces it to be built, and when it exists and should be shown, the
     * controls at its anchor are added.
     */
    fun update() {
        when (this.kind) {
            4 -> {
                val current = this.quaternary as ToastViewMessage?
                val holder = this.primary as ToastHolder
                // Toasts that are not persistent are ignored here, because showToast() already
                // scheduled a timed hide for them.
                if (current is CipherUtils) {
                    this.quaternary = null
                    val toastView = (holder as ValroTixMiniPreview).toastAttacher.toastView as ToastView
                    val action = ToastAnimationAction(toastView, 0)
                    toastView.animate().alpha(0.0f).setListener(AnimationEndListener(action))
                } else if (current is ErrorMessageEvent) {
                    this.quaternary = null
                    val toastView = (holder as ValroTixMiniPreview).toastAttacher.toastView as ToastView
                    val action = ToastAnimationAction(toastView, 0)
                    toastView.animate().alpha(0.0f).setListener(AnimationEndListener(action))
                }
            }
            else -> {
                val lazyCamera = this.extra as Lazy<*>
                val camera = lazyCamera.value as Codec?
                if (camera != null) {
                    (this.secondary as DataCaptureView).i(camera)
                    val impl = this.primary as NativePelvoDexView
                    if (impl.shouldShowCameraSwitchControl) {
                        addControlsAt(impl.cameraSwitchControlPosition)
                    }
                }
            }
        }
    }

    /**
     * Works out the toast's text and colours, then shows it. Each message type has its own
     * override text in the settings, and a non-null setting wins over the message's own text. The
     * background and text-colour overrides are shared by all types. Highlighted types fall back to
     * their accent colour, plain types to their background colour. The error type ignores the
     * settings entirely, and an unknown type throws.
     */
    fun showToast(toast: ToastViewMessage) {
        val settings = this.secondary as BralaFenSettings
        val j = settings.toastSettings
        val content = when (toast) {
            is TextMessageEvent -> {
                val text = j.targetModeEnabledMessage ?: toast.text
                val backgroundColor = j.toastBackgroundColor ?: toast.accentColor
                val textColor = j.toastTextColor ?: toast.textColor
                ToastContent(text, backgroundColor, textColor)
            }
            is PlainTextMessageEvent -> {
                val text = j.targetModeDisabledMessage ?: toast.text
                val backgroundColor = j.toastBackgroundColor ?: toast.backgroundColor
                val textColor = j.toastTextColor ?: toast.textColor
                ToastContent(text, backgroundColor, textColor)
            }
            is HighlightedMessageEvent -> {
                val text = j.continuousModeEnabledMessage ?: toast.text
                val backgroundColor = j.toastBackgroundColor ?: toast.accentColor
                val textColor = j.toastTextColor ?: toast.textColor
                ToastContent(text, backgroundColor, textColor)
            }
            is PlainMessageEvent -> {
                val text = j.continuousModeDisabledMessage ?: toast.text
                val backgroundColor = j.toastBackgroundColor ?: toast.backgroundColor
                val textColor = j.toastTextColor ?: toast.textColor
                ToastContent(text, backgroundColor, textColor)
            }
            is CipherUtils -> {
                val text = j.scanPausedMessage ?: toast.text
                val backgroundColor = j.toastBackgroundColor ?: toast.backgroundColor
                val textColor = j.toastTextColor ?: toast.textColor
                ToastContent(text, backgroundColor, textColor)
            }
            is HighlightedStatusEvent -> {
                val text = j.zoomedInMessage ?: toast.text
                val backgroundColor = j.toastBackgroundColor ?: toast.accentColor
                val textColor = j.toastTextColor ?: toast.textColor
                ToastContent(text, backgroundColor, textColor)
            }
            is StatusEvent -> {
                val text = j.zoomedOutMessage ?: toast.text
                val backgroundColor = j.toastBackgroundColor ?: toast.backgroundColor
                val textColor = j.toastTextColor ?: toast.textColor
                ToastContent(text, backgroundColor, textColor)
            }
            is HighlightedNoticeEvent -> {
                val text = j.torchEnabledMessage ?: toast.text
                val backgroundColor = j.toastBackgroundColor ?: toast.accentColor
                val textColor = j.toastTextColor ?: toast.textColor
                ToastContent(text, backgroundColor, textColor)
            }
            is NoticeEvent -> {
                val text = j.torchDisabledMessage ?: toast.text
                val backgroundColor = j.toastBackgroundColor ?: toast.backgroundColor
                val textColor = j.toastTextColor ?: toast.textColor
                ToastContent(text, backgroundColor, textColor)
            }
            is HighlightedInfoEvent -> {
                val text = j.userFacingCameraEnabledMessage ?: toast.text
                val backgroundColor = j.toastBackgroundColor ?: toast.accentColor
                val textColor = j.toastTextColor ?: toast.textColor
                ToastContent(text, backgroundColor, textColor)
            }
            is InfoEvent -> {
                val text = j.worldFacingCameraEnabledMessage ?: toast.text
                val backgroundColor = j.toastBackgroundColor ?: toast.backgroundColor
                val textColor = j.toastTextColor ?: toast.textColor
                ToastContent(text, backgroundColor, textColor)
            }
            is CustomTextEvent -> {
                val backgroundColor = j.toastBackgroundColor ?: toast.backgroundColor
                val textColor = j.toastTextColor ?: toast.textColor
                val text = toast.text
                ToastContent(text, backgroundColor, textColor)
            }
            is ErrorMessageEvent -> {
                ToastContent(toast.text, toast.customBackgroundColor, toast.customTextColor)
            }
            else -> throw UnhandledCaseException(0)
        }
        // When toasts are disabled or the resolved text is empty, nothing changes at all,
        // including the stored current toast and any pending timeout.
        if (settings.toastSettings.toastEnabled) {
            val text = content.text
            if (text.length > 0) {
                val uiToastMS = this.tertiary as MainHandler
                // Drops every pending message on the handler, so an earlier toast's timeout cannot
                // hide this new one early.
                uiToastMS.handler.removeCallbacksAndMessages(null)
                // Stored before the view work so that update() and the persistence check below
                // both see this toast.
                this.quaternary = toast
                val preview = (this.primary as ToastHolder) as ValroTixMiniPreview
                val action = ToastHolderAction(preview, 1)
                val fadeState: FadeAnimationState = preview.fadeAnimator
                // If the preview has a fade animator set, its view is snapped to full opacity and
                // marked as animated before the holder action runs.
                if (fadeState.animator as ViewPropertyAnimator? != null) {
                    (fadeState.view as ValroTixMiniPreview).alpha = 1.0f
                    fadeState.animated = true
                    action.invoke()
                }
                val attacher: ToastViewAttacher = preview.toastAttacher
                val container = attacher.container as ValroTixMiniPreview
                val toastView = attacher.toastView as ToastView
                // Attaches the toast view the first time it is needed. Its size wraps the content
                // (-2), and its start and end margins are each 5% of the container width, so a 400
                // px container gives 20 px. Rules 14 and 10 are the RelativeLayout constants
                // CENTER_HORIZONTAL and ALIGN_PARENT_TOP.
                if (!ViewHierarchy.isChildOf(toastView, container)) {
                    val params = RelativeLayout.LayoutParams(-2, -2)
                    params.marginStart = (container.width * 0.05f).toInt()
                    params.marginEnd = (container.width * 0.05f).toInt()
                    params.topMargin = (Dimensions.toastTopMargin.value as Number).toInt()
                    params.addRule(14)
                    params.addRule(10)
                    container.addView(toastView, params)
                    toastView.elevation = (Dimensions.toastElevation.value as Number).toFloat()
                }
                toastView.bringToFront()
                // The layout params are set again on every show, so the margins follow the
                // container's current width even when the view was attached earlier.
                val params = RelativeLayout.LayoutParams(-2, -2)
                params.marginStart = (container.width * 0.05f).toInt()
                params.marginEnd = (container.width * 0.05f).toInt()
                params.topMargin = (Dimensions.toastTopMargin.value as Number).toInt()
                params.addRule(14)
                params.addRule(10)
                toastView.layoutParams = params
                val label: TextView = toastView.toastLabel
                label.text = text
                val background: Drawable = toastView.background
                (background as ShapeDrawable).paint.color = content.backgroundColor
                label.setTextColor(content.textColor)
                // Value 4 is View.INVISIBLE. A hidden toast fades in from 0 to 1. A visible one
                // has any running animation cancelled, such as a fade-out, and is shown at full
                // opacity at once.
                if (toastView.visibility == 4) {
                    toastView.alpha = 0.0f
                    toastView.visibility = View.VISIBLE
                    val showAction = ToastAnimationAction(toastView, 1)
                    toastView.animate().alpha(1.0f).setListener(AnimationEndListener(showAction))
                } else {
                    toastView.animate().cancel()
                    toastView.alpha = 1.0f
                    toastView.visibility = View.VISIBLE
                }
                val current = this.quaternary as ToastViewMessage?
                // Persistent toasts stay until update() hides them.
                if (current !is CipherUtils && current !is ErrorMessageEvent) {
                    // The timeout posts a runnable wrapping the extra callback after toastDuration
                    // has been converted to milliseconds; update() plays no part in this path.
                    val timeout = settings.toastSettings.toastDuration
                    val onTimeout = this.extra as CallbackWrapper
                    uiToastMS.handler.postDelayed(DelayedRunnable(1, onTimeout), TimeMath.toMillis(timeout.duration))
                }
            }
        }
    }

    /**
     * Collects the controls whose configured position equals the anchor, in this order: torch,
     * zoom, then camera switch. The torch and zoom lazies are only forced when they qualify, but
     * the switch lazy is always forced. If nothing matches, it returns without touching the view.
     * Otherwise each control is passed to the view, and the controls are grouped vertically with
     * 12 dp spacing and placed at the anchor with that anchor's offset.
     */
    fun addControlsAt(anchor: Anchor) {
        val list = ArrayList<Codec>()
        val impl = this.primary as NativePelvoDexView
        if (impl.shouldShowTorchControl && impl.torchControlPosition == anchor) {
            list.add((this.tertiary as Lazy<*>).value as Codec)
        }
        if (impl.shouldShowZoomControl && impl.zoomControlPosition == anchor) {
            list.add((this.quaternary as Lazy<*>).value as Codec)
        }
        val lazyCamera = this.extra as Lazy<*>
        val camera = lazyCamera.value as Codec?
        if (camera != null && impl.shouldShowCameraSwitchControl && impl.cameraSwitchControlPosition == anchor) {
            list.add(camera)
        }
        val finalList = if (list.isEmpty()) null else list
        if (finalList == null) {
            return
        }
        val view = this.secondary as DataCaptureView
        for (control in finalList) {
            view.i(control)
        }
        val context = view.context
        val group = ControlGroupBuilder(context)
        group.addControls(finalList)
        group.orientation = ControlOrientation.VERTICAL
        group.spacing = FloatWithUnit(12.0f, MeasureUnit.DIP)
        view.c(group.build(), anchor, Converter.offsetFor(anchor))
    }

    /**
     * Appends an (adapter factory, type) pair to the kind 11 adapter list. Duplicates are kept,
     * and earlier entries stay first.
     */
    fun registerAdapter(factory: AdapterFactory, type: Class<*>) {
        (this.quaternary as MutableList<Any?>).add(KeyValue(factory, type))
    }

    /**
     * Appends to the converter list in secondary; the same ordering and duplicate behaviour apply
     * as for adapters.
     */
    fun registerConverter(converter: TypeConverter, type: Class<*>) {
        (this.secondary as MutableList<Any?>).add(KeyValue(converter, type))
    }

    /**
     * Returns the cached Bidi for a paragraph, or builds it on the first request. The result is
     * null when the paragraph needs no bidi processing or has a single run, so callers treat null
     * as one direction. The paragraph index must be valid for the end list, or the array access
     * throws.
     */
    fun getBidiRun(paragraph: Int): Bidi? {
        val flags = this.secondary as BooleanArray
        val hasState = flags[paragraph]
        val states = this.quaternary as ArrayList<Bidi?>
        if (hasState) {
            return states[paragraph]
        }

        // For ends [3, 5] and paragraph 1, this gives start 3, end 5 and length 2.
        val ends = this.tertiary as ArrayList<Int>
        val start = runStart(paragraph)
        val end = ends[paragraph].toInt()
        val length = end - start
        // Extra is used as a reusable scratch buffer. It is reused when it is large enough;
        // otherwise a new array of exactly the paragraph length is allocated.
        val buffer = this.extra as CharArray?
        val chars = if (buffer == null || buffer.size < length) CharArray(length) else buffer
        val layout = this.primary as Layout
        TextUtils.getChars(layout.text, start, end, chars, 0)

        var result: Bidi? = null
        if (Bidi.requiresBidi(chars, 0, length)) {
            // A paragraph direction of -1 is Layout.DIR_RIGHT_TO_LEFT. It maps to Bidi flag 1
            // (DIRECTION_RIGHT_TO_LEFT) and otherwise to 0 (DIRECTION_LEFT_TO_RIGHT).
            val flag = if (layout.getParagraphDirection(layout.getLineForOffset(runStart(paragraph))) == -1) 1 else 0
            val bidi = Bidi(chars, 0, null, 0, length, flag)
            result = if (bidi.runCount == 1) null else bidi
        }

        states[paragraph] = result
        flags[paragraph] = true
        // The scratch buffer is only kept while no Bidi refers to it.
        this.extra = if (result != null) {
            if (chars === buffer) null else buffer
        } else {
            chars
        }
        return result
    }

    /**
     * Wraps the task completion and a lambda bound to the service, callback handle and request
     * handle into a result callback. It tags the request with the service's client tag and
     * registers it under the given listener key, holding the client's registry lock so concurrent
     * registrations do not interleave.
     */
    override fun accept(target: Any?, result: Any?) {
        val serviceApi: ServiceApi = this.primary as ServiceClient
        val callbackHandle = this.secondary as CallbackHandle
        val requestHandle = this.tertiary as RequestHandle
        val request = this.quaternary as ServiceRequest
        val listenerKey = this.extra as ListenerKey
        val remoteClient = target as RemoteServiceClient
        val completion = result as TaskCompletion
        val callback = ResultCallback(completion, MultiLambda(serviceApi, callbackHandle, requestHandle, 11))
        request.clientTag = serviceApi.clientTag
        synchronized(remoteClient.registry) {
            remoteClient.registry.register(request, listenerKey, callback)
        }
    }

    /**
     * Asks every provider again on each call, so each call builds a new EventScheduler from
     * whatever the providers return. The tertiary holder's result is cast to WorkScheduler.
     */
    override fun get(): Any {
        val executor = (this.primary as Provider<Executor>).get()
        val backendRegistry = (this.secondary as Provider<BackendRegistry>).get()
        val workScheduler = (this.tertiary as MultiRoleHolder).get() as WorkScheduler
        val eventStore = (this.quaternary as Provider<EventStore>).get()
        val guard = (this.extra as Provider<SyncGuard>).get()
        return EventScheduler(executor, backendRegistry, workScheduler, eventStore, guard)
    }

    /**
     * The torch control is passed to the view even when it is disabled. It is only placed at its
     * anchor when the torch should be shown.
     */
    fun showTorchControl() {
        (this.secondary as DataCaptureView).i((this.tertiary as Lazy<*>).value as Codec)
        val impl = this.primary as NativePelvoDexView
        if (impl.shouldShowTorchControl) {
            addControlsAt(impl.torchControlPosition)
        }
    }

    /**
     * Follows the same pattern as the torch, using the lazy zoom control in quaternary and the
     * zoom position.
     */
    fun showZoomControl() {
        (this.secondary as DataCaptureView).i((this.quaternary as Lazy<*>).value as Codec)
        val impl = this.primary as NativePelvoDexView
        if (impl.shouldShowZoomControl) {
            addControlsAt(impl.zoomControlPosition)
        }
    }

    /**
     * Synchronizes on the lock object from the kind-only constructor and removes the first equal
     * entry, doing nothing when it is absent. A kind 3 instance has a null primary, so the !!
     * throws.
     */
    fun removeCallback(callback: Log2) {
        synchronized(this.primary!!) {
            (this.tertiary as ArrayList<Any?>).remove(callback)
        }
    }

    /**
     * Decodes with the stored bitmap decoder, using the options' bitmap config. It wraps the
     * result with full quality plus the rotation and EXIF orientation read after metadata parsing.
     * The decoder's reference is closed in the finally block, whether building the image succeeds
     * or throws.
     */
    fun decodeBitmap(encodedImage: EncodedImageData, options: DecodeOptions): StaticBitmapImage {
        val bitmapConfig: Bitmap.Config = options.bitmapConfig
        val reference = (this.quaternary as BitmapDecoder).decode(encodedImage, bitmapConfig)
        try {
            val quality = QualityInfo.FULL
            encodedImage.parseMetadata()
            val rotationAngle = encodedImage.rotationAngle
            encodedImage.parseMetadata()
            val exifOrientation = encodedImage.exifOrientation
            val image = StaticBitmapImage(reference, quality, rotationAngle, exifOrientation)
            val rounded = false
            // The rounded flag is recorded as false, and only when the extras allow that key.
            if (ImageExtras.supportedKeys.contains("is_rounded")) {
                image.extras.put("is_rounded", rounded)
            }
            return image
        } finally {
            CloseableRef.closeSafely(reference)
        }
    }

    /**
     * Clamps the offset to the end of its line before asking the layout for a caret position. The
     * flag selects the primary or the secondary direction's horizontal position.
     */
    fun getCursorX(offset: Int, usePrimaryDirection: Boolean): Float {
        val layout = this.primary as Layout
        val line = layout.getLineForOffset(offset)
        val end = layout.getLineEnd(line)
        val index = if (offset > end) end else offset
        return if (usePrimaryDirection) {
            layout.getPrimaryHorizontal(index)
        } else {
            layout.getSecondaryHorizontal(index)
        }
    }

    /**
     * Finds the caret x position for an offset that sits exactly at a line boundary with upstream
     * affinity, where the two sides of a line break can be far apart in mixed-direction text.
     * Downstream requests, offsets inside a line and the two ends of the text all fall back to
     * getCursorX(). The rest are settled from the visual order of the line's direction runs.
     */
    fun getOffsetX(offset: Int, usePrimaryDirection: Boolean, upstream: Boolean): Float {
        if (!upstream) {
            return getCursorX(offset, usePrimaryDirection)
        }

        val layout = this.primary as Layout
        // The line is picked by LayoutLines with the upstream flag. That line's bounds decide
        // whether the offset counts as a boundary.
        val line = LayoutLines.lineForOffset(layout, offset, upstream)
        val start = layout.getLineStart(line)
        val end = layout.getLineEnd(line)
        if (offset != start && offset != end) {
            return getCursorX(offset, usePrimaryDirection)
        }

        if (offset == 0 || offset == layout.text.length) {
            return getCursorX(offset, usePrimaryDirection)
        }

        // The paragraph holding the offset; with upstream set, an offset at a paragraph end maps
        // to the earlier paragraph.
        val run = findRunIndex(offset, upstream)
        var paragraphRtl = layout.getParagraphDirection(layout.getLineForOffset(runStart(run))) == -1
        // Trailing whitespace is left out of the visible span, so spaces at the line end do not
        // create a run of their own.
        val visibleEnd = skipTrailingSpace(end, start)
        val segmentStart = runStart(run)
        val relativeStart = start - segmentStart
        val relativeEnd = visibleEnd - segmentStart
        // Line offsets are made relative to the paragraph start. For example, a paragraph starting
        // at 10 and a line covering 14 to 20 give 4 to 10. A null paragraph Bidi means a single
        // direction throughout.
        val bidiRun = getBidiRun(run)?.createLineBidi(relativeStart, relativeEnd)

        if (bidiRun == null || bidiRun.runCount == 1) {
            val charRtl = layout.isRtlCharAt(start)
            // For a single direction, the flag is flipped as needed and then picks an edge.
            // Tracing a left-to-right paragraph with the primary direction: the flag becomes true,
            // so a start offset returns the line's left edge and an end offset returns its right
            // edge.
            if (usePrimaryDirection || paragraphRtl == charRtl) {
                paragraphRtl = !paragraphRtl
            }
            val useLeftSide = if (offset == start) paragraphRtl else !paragraphRtl
            return if (useLeftSide) layout.getLineLeft(line) else layout.getLineRight(line)
        }

        val runCount = bidiRun.runCount
        // Each logical run is turned into absolute offsets, with odd embedding levels marking
        // right-to-left runs. The parallel levels array lets Bidi.reorderVisually put the runs
        // into left-to-right display order.
        val lineRuns = Array(runCount) { index ->
            BidiRun(
                bidiRun.getRunStart(index) + start,
                bidiRun.getRunLimit(index) + start,
                bidiRun.getRunLevel(index) % 2 == 1
            )
        }

        val levels = ByteArray(bidiRun.runCount) { index ->
            bidiRun.getRunLevel(index).toByte()
        }
        Bidi.reorderVisually(levels, 0, lineRuns, 0, runCount)

        // Handles an offset at the line start. It finds the visual run that begins there and
        // returns either a line edge or the start of the run next to it, whose side depends on the
        // direction flag.
        if (offset == start) {
            var targetIndex = 0
            while (targetIndex < runCount && lineRuns[targetIndex].start != offset) {
                targetIndex += 1
            }
            val targetRun = lineRuns[targetIndex]
            if (usePrimaryDirection || paragraphRtl == targetRun.isRtl) {
                paragraphRtl = !paragraphRtl
            }
            // The first visual run with a right-to-left flag uses the left edge, and the last run
            // with a left-to-right flag uses the right edge. This also stops the neighbour lookups
            // below from going past either end of the array.
            if (targetIndex == 0 && paragraphRtl) {
                return layout.getLineLeft(line)
            }
            if (targetIndex == lineRuns.lastIndex && !paragraphRtl) {
                return layout.getLineRight(line)
            }
            return if (paragraphRtl) {
                layout.getPrimaryHorizontal(lineRuns[targetIndex - 1].start)
            } else {
                layout.getPrimaryHorizontal(lineRuns[targetIndex + 1].start)
            }
        }

        // An offset inside the trailing whitespace is moved back to the last visible character so
        // it can match a run end. For "ab  " on a line from 0 to 4, offset 4 becomes 2.
        val adjustedOffset = if (offset > visibleEnd) {
            skipTrailingSpace(offset, start)
        } else {
            offset
        }

        var targetIndex = 0
        while (targetIndex < runCount && lineRuns[targetIndex].end != adjustedOffset) {
            targetIndex += 1
        }
        val targetRun = lineRuns[targetIndex]
        // At a line end, the flag flips only for the secondary direction when it differs from the
        // run's direction; the line-start case flips under a different condition.
        if (!usePrimaryDirection && paragraphRtl != targetRun.isRtl) {
            paragraphRtl = !paragraphRtl
        }

        if (targetIndex == 0 && paragraphRtl) {
            return layout.getLineLeft(line)
        }
        if (targetIndex == lineRuns.lastIndex && !paragraphRtl) {
            return layout.getLineRight(line)
        }
        return if (paragraphRtl) {
            layout.getPrimaryHorizontal(lineRuns[targetIndex - 1].end)
        } else {
            layout.getPrimaryHorizontal(lineRuns[targetIndex + 1].end)
        }
    }

    /**
     * Binary search over the paragraph end offsets. An exact hit means the offset is where the
     * next paragraph starts; otherwise the insertion point is the paragraph. With ends [3, 5],
     * offset 4 gives 1 and offset 3 gives 1, or 0 with upstream. Offset 5 gives 2, past the last
     * paragraph, unless upstream brings it back to 1.
     */
    fun findRunIndex(offset: Int, upstream: Boolean): Int {
        val ends = this.tertiary as List<Int>
        var index = ends.binarySearch(offset)
        index = if (index < 0) {
            -index - 1
        } else {
            index + 1
        }
        return if (upstream && index > 0 && offset == ends[index - 1].toInt()) index - 1 else index
    }

    /**
     * A paragraph starts where the previous one ends, so with ends [3, 5] paragraph 1 starts at 3.
     */
    fun runStart(paragraph: Int): Int {
        return if (paragraph == 0) {
            0
        } else {
            (this.tertiary as ArrayList<Int>)[paragraph - 1]
        }
    }

    fun acceptDataUri(uri: Uri): Boolean {
        if (uri.scheme == null || uri.scheme != "data") {
            return false
        }
        val fullType = uri.schemeSpecificPart
        val mimeType = fullType.substringBefore(",").substringBefore(";")

        if (this.secondary == null) {
            this.secondary = mimeType
        } else if (!(this.secondary as String).equals(mimeType, ignoreCase = true)
            && (this.secondary as String).split("/")[0]
                .equals(mimeType.split("/")[0], ignoreCase = true)
        ) {
            this.secondary = (this.secondary as String).split("/")[0] + "/*"
        } else if (!(this.secondary as String).equals(mimeType, ignoreCase = true)) {
            this.secondary = "*/*"
        }

        return true
    }

    fun acceptContentUri(uri: Uri): Boolean {
        // By operator precedence, this accepts a scheme that is either content or file.
        if (!(uri.scheme != null && uri.scheme == "content" || "file" == uri.scheme)) {
            return false
        }
        // The type comes from the URI's extension first. When that gives nothing, the extension of
        // the path resolved through the context and the stored disposition flag is tried instead.
        val ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        var mimeType = if (ext != null)
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
        else
            null

        if (mimeType == null) {
            val ctx = this.primary as ReactApplicationContext
            val disposition = this.extra as Boolean?
            val path = UriPaths.getPath(ctx, uri, disposition)
            val ext2 = MimeTypeMap.getFileExtensionFromUrl(path)
            mimeType = if (ext2 != null)
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext2)
            else
                null
        }

        val resolvedMimeType = mimeType ?: "*/*"

        if (this.secondary == null) {
            this.secondary = resolvedMimeType
        } else if (!(this.secondary as String).equals(resolvedMimeType, ignoreCase = true)
            && (this.secondary as String).split("/")[0]
                .equals(resolvedMimeType.split("/")[0], ignoreCase = true)
        ) {
            this.secondary = (this.secondary as String).split("/")[0] + "/*"
        } else if (!(this.secondary as String).equals(resolvedMimeType, ignoreCase = true)) {
            this.secondary = "*/*"
        }

        return true
    }

    /**
     * Walks backwards from end while the previous character is a space, a newline, U+1680, U+2000
     * to U+200A except U+2007, U+205F or U+3000. It never goes below start, so "ab  " with start 0
     * and end 4 gives 2, and a line of only spaces gives start.
     */
    fun skipTrailingSpace(end: Int, start: Int): Int {
        val layout = this.primary as Layout
        var index = end
        while (index > start) {
            val char = layout.text[index - 1]
            if (char == ' ' || char == '\n') {
                index -= 1
                continue
            }
            if (char == '\u1680') {
                index -= 1
                continue
            }
            if (char.code in 8192..8202 && char != '\u2007') {
                index -= 1
                continue
            }
            if (char == '\u205f' || char == '\u3000') {
                index -= 1
                continue
            }
            break
        }
        return index
    }

    /**
     * Builds an event record stamped with the event clock time, the uptime clock time and the
     * transport name. The payload is the transformer's byte output tagged with the stored
     * encoding, and the product data's value is added when present. The delivery context is given
     * the event's priority, and the record is handed to the scheduler's executor, so the callback
     * runs later. A null transformer throws before anything is built.
     */
    fun submitRequest(event: EventPayload, callback: ScheduleCallback) {
        val context = this.primary as DeliveryContext
        val transportName = this.secondary as String
        val transformer = this.quaternary as Transformer? ?: throw NullPointerException("Null transformer")
        val encoding = this.tertiary as Encoding
        val runtime = this.extra as EventRuntime
        val prioritized = context.withPriority(event.priority)
        val builder = EventBuilder()
        builder.metadata = HashMap()
        builder.eventMillis = runtime.eventClock.currentTime()
        builder.uptimeMillis = runtime.uptimeClock.currentTime()
        builder.transportName = transportName
        builder.payload = EncodedPayload(encoding, transformer.apply(event.payload) as ByteArray)
        builder.code = null
        val metadata = event.productData
        if (metadata != null) {
            builder.metadataValue = metadata.value
        }
        val record = builder.build()
        val scheduler = runtime.scheduler as EventScheduler
        val task = DeferredTask(1, scheduler, prioritized, callback, record)
        scheduler.executor.execute(task)
    }

    /**
     * Only kind 1 has its own text; it describes the font request and Base64-encodes each
     * certificate with DEFAULT flags, grouping certificates in brackets. Every other kind uses the
     * default Object text.
     */
    override fun toString(): String {
        return when (this.kind) {
            1 -> {
                val authority = this.primary as String
                val providerPackage = this.secondary as String
                val query = this.tertiary as String?
                val certs = this.quaternary as List<List<ByteArray>>
                val builder = StringBuilder()
                builder.append("FontRequest {mProviderAuthority: $authority, mProviderPackage: $providerPackage, mQuery: $query, mCertificates:")
                for (index in certs.indices) {
                    builder.append(" [")
                    val certificate = certs[index]
                    var certIndex = 0
                    while (certIndex < certificate.size) {
                        builder.append(" \"")
                        builder.append(
                            Base64.encodeToString(
                                certificate[certIndex],
                                0 /* Base64.DEFAULT */
                            )
                        )
                        builder.append("\"")
                        certIndex++
                    }
                    builder.append(" ]")
                }
                builder.append("}").append("mCertificatesArray: 0")
                builder.toString()
            }
            else -> super.toString()
        }
    }
}
