/*
 * Collects many unrelated helpers in one class whose six untyped slots, first to sixth, are filled
 * by a constructor, by the create factory or by callers using the no-argument form. Instance
 * methods cast those slots to the types their role expects, so a method works as written only on
 * an instance set up for its role. Roles include tint lists for drawable ids, item styles with a
 * lock-guarded highlight set, saving data and file URLs as shareable file URIs, recording scroll
 * containers per touch pointer, driving a native scan mode and its observer, and building and
 * sending crash reports. Further roles fill messaging request bundles, sample memory, handle
 * identify calls, batch events and keep media timelines per period. Companion functions are static
 * helpers those roles call, such as sorting attributes, matching media periods and building
 * drawables and colour lists.
 */
package app.diagnostics

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.appcompat.widget.O0_2
import androidx.appcompat.widget.i1_2
import androidx.appcompat.widget.v_2
import androidx.constraintlayout.widget.ConstraintLayout
import appdata.AppData
import appinfo.AppMetadata
import batching.BatchId
import batching.BatchStore
import batching.EventBatch
import batching.IdentityState
import checks.Equality
import colors.ColorMath
import com.facebook.react.bridge.ReactApplicationContext
import com.horcrux.svg.E0_2
import com.bravemex.core.D_2
import com.bravemex.core.E_2
import com.bravemex.core.BraveMexCore
import com.bravemex.protobuf.A_2
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTix
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTixSettings
import common.GmsMetadata
import common.Ordinals
import compat.ResourceColors
import completion.DoneCallback
import constraint.ConstraintItem
import contracts.HelperContract
import crash.InstallIdProvider
import crash.ReportDataCapture
import crash.ReportWithSessionId
import crash.SessionSubscriber
import crashjson.ReportJsonTransform
import crashlog.CrashLogger
import crashmeta.KeysMap
import crashmeta.LogFileManager
import crashmeta.LogStore
import crashmeta.RolloutAssignmentEntry
import crashmeta.RolloutAssignmentValue
import crashsend.ReportQueue
import crashsend.TransportReportSender
import crashstore.CrashStore
import crashstore.ReportPersistence
import defaults.DefaultsProvider
import destination.ReportDestination
import devbundle.BundleProgressListener
import emitter.EventEmitter
import encoding.PayloadEncoding
import errors.UnexpectedValueException
import events.EventSlot
import execution.InlineExecutor
import fileshare.FileUris
import firebase.AppInstance
import gestures.TouchTarget
import heartbeat.HeartBeatController
import heartbeat.HeartBeatSource
import heartbeat.HeartBeatStorage
import helpers.FixedMapBuilder
import helpers.LockedList
import icons.IconProvider
import identify.EventMessage
import identify.IdentifyBuilder
import identify.IdentifyMessage
import immutable.FixedList
import immutable.FixedMap
import provider.LazyProvider
import installations.InstallationToken
import installations.InstallationsClient
import ipc.DirectExecutor
import ipc.IpcClient
import ipc.IpcRequest
import ipc.ResponseContinuation
import ipc.RpcClient
import kotlin.concurrent.write
import layout.SharedValueListener
import logging.Logger
import logging.TaggedLogger
import media.MediaTimeline
import media.TimelinePeriod
import mediasource.PeriodId
import mediautil.TimeUnits
import messaging.HandlerMessageSender
import messaging.MessageSender
import monitor.PeriodicTask
import monitor.Reflection
import monitor.RepeatingTask
import app.util6.RuntimeHolder
import monitor.ThreadFactories
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import paint.PaintBrush
import player.PlaybackPlayer
import proto.MemoryEvent
import proto.MemoryEventBuilder
import proto.MemoryMeasurement
import reactlog.ReactLog
import report.AppInfo
import report.CustomAttribute
import report.EventBuilder
import report.EventData
import report.ExecutionInfo
import report.LogInfo
import report.ProcessDetails
import report.ProcessDetailsImpl
import report.ReportEvent
import report.RolloutAssignmentBuilder
import report.RolloutVariant
import report.RolloutsInfo
import report.ThreadInfo
import resources.Images
import rpc.RetryContinuation
import runnables.IndexedRunnable
import scanstate.ItemState
import settings.SettingsProvider
import shared.BrushProvider
import shared.TrimmedThrowable
import sparkfeedback.ValroTixObserver
import valrotix.ValroTixCore
import valrotix.ValroTixForwarder
import sparksettings.ScanSettings
import valrotix.settings.ScanningMode
import valrotix.settings.TargetScanningMode
import sparkview.ViewListener
import streams.ByteSource
import style.ItemStyle
import style.StyleKey
import style.StyleResolver
import support.KeyComparator
import support.KeysHolder
import support.TaskContinuation
import taskutil.TaskUtils
import tasks.PendingTask
import tasks.TaskSource
import threading.MainThread
import transportruntime.TransportRuntimeHolder
import trim.TraceTrimmer
import useragent.UserAgentSource
import visuals.BrushStyle
import visuals.BrushStyles
import visuals.CustomBrushStyle
import visuals.IconStyle
import visuals.IconStyles
import work.ReportSendRunnable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.Deque
import java.util.LinkedList
import java.util.Stack
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * styleFor, toggleHighlight, removeHighlight and prepareItem are the overrides used by the style
 * role; check and onShutdown are the ones used by the memory-sampling role.
 */
class DiagnosticsHelper : HelperContract, PeriodicTask, StyleResolver {
    // Slots shared by the different roles of this helper; what each holds depends on the constructor used.
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    var fifth: Any? = null

    @JvmField
    var sixth: Any? = null

    /**
     * Style role: first and second are the brush and icon providers, third a read-write lock
     * guarding the highlighted items in fourth, fifth a cache of highlight styles, and sixth the
     * per-item styles that styleFor looks up by data and state.
     */
    constructor(brushProvider: BrushProvider, iconProvider: IconProvider, flag: Boolean) {
        first = brushProvider
        second = iconProvider
        // Fair mode hands the lock to the longest-waiting thread, so a steady stream of styleFor
        // readers cannot keep toggleHighlight and removeHighlight writers waiting indefinitely.
        third = ReentrantReadWriteLock(true)
        fourth = HashSet<String?>()
        fifth = LinkedHashMap<StyleKey, ItemStyle>()
        sixth = LinkedHashMap<StyleKey, ItemStyle>()
        LinkedHashMap<Any, Any>()
    }

    /**
     * Event-emitter role: first keeps the emitter, second an AtomicReference that starts at false,
     * and third to sixth hold one EventSlot each, named after the four tracked-barcode overlay
     * callbacks and each created with 0.
     */
    constructor(evenEmitter: EventEmitter) {
        first = evenEmitter
        second = AtomicReference(false)
        third = EventSlot("BarcodeBatchAdvancedOverlayListener.anchorForTrackedBarcode", 0)
        fourth = EventSlot("BarcodeBatchAdvancedOverlayListener.offsetForTrackedBarcode", 0)
        fifth = EventSlot("BarcodeBatchAdvancedOverlayListener.viewForTrackedBarcode", 0)
        sixth = EventSlot("BarcodeBatchAdvancedOverlayListener.didTapViewForTrackedBarcode", 0)
    }

    /**
     * Same as the four-argument form, then records the caller's mime type in fourth, so
     * isLocalFile keeps it instead of guessing one; isDataUri replaces it for data URLs.
     */
    constructor(
        url: String?,
        mimeType: String?,
        fileName: String?,
        useInternalStorage: Boolean?,
        context: ReactApplicationContext?,
    ) : this(url, fileName, useInternalStorage, context) {
        fourth = mimeType
    }

    /**
     * URL role: keeps the raw URL (second) and its parsed Uri (third), the target file name
     * (fifth), whether internal storage is wanted (sixth) and the React context (first); fourth
     * stays null until a mime type is given or found.
     */
    constructor(url: String?, fileName: String?, useInternalStorage: Boolean?, context: ReactApplicationContext?) {
        second = url
        third = Uri.parse(url)
        fifth = fileName
        sixth = useInternalStorage
        first = context
    }

    /**
     * Builds the role chosen by variant: 8 tracks scrolling, 9 drives a native scan mode, 10 keeps
     * six concurrent maps, 13 keeps defaults and four loaded images, and any other value fills the
     * resource id tables that tintListFor searches.
     */
    constructor(variant: Int) {
        when (variant) {
            8 -> {
                first = TaggedLogger("ScrollTracker")
                third = WeakHashMap<View, Any>()
                fifth = HashMap<Int, Any>()
                val recyclerViewClass = Reflection.findClass("androidx.recyclerview.widget.RecyclerView")
                sixth = recyclerViewClass
                val parameterTypes = arrayOf<Class<*>>()
                var method: Method? = null
                try {
                    method = Reflection.findMethod(recyclerViewClass, "getScrollState", parameterTypes)
                } catch (e: Throwable) {
                    // RecyclerView is optional; without it scroll state is not tracked.
                }
                // A null method, or a null class in sixth, turns off RecyclerView handling in
                // onPointerDown, scrollState and getScrollState; plain scroll and list views are
                // still tracked.
                second = method
            }
            9 -> {
                // Kind 9: the settings (first) and the core built from them (fifth) are shared by
                // setScanningMode and applySettings; the core starts disabled, and startScanning
                // is what turns it on.
                val settings = ScanSettings()
                val core = ValroTixCore(settings)
                first = settings
                // The forwarder gets this helper and is added to the core's listeners, so events
                // from the native mode come back to this instance.
                val forwarder = ValroTixForwarder(this)
                third = CopyOnWriteArrayList<Any>()
                fourth = CopyOnWriteArraySet<ViewListener>()
                (core.holder.impl as NativeValroTix).setEnabled(false)
                core.listeners.add(forwarder)
                fifth = core
            }
            10 -> {
                // Kind 10 maps; clearAll empties all six, while clear also removes the main-thread
                // runnables kept in sixth before emptying them.
                first = ConcurrentHashMap<Any, Any>()
                second = ConcurrentHashMap<Any, Any>()
                third = ConcurrentHashMap<Any, Any>()
                fourth = ConcurrentHashMap<Any, Any>()
                fifth = ConcurrentHashMap<Any, Any>()
                sixth = ConcurrentHashMap<Any, Runnable>()
                // The fourth map is also the registry removals reach by that name.
                registry = fourth
            }
            13 -> {
                // Kind 13: a DefaultsProvider in first and four loaded images in third to sixth;
                // second stays null.
                val defaults = DefaultsProvider(11)
                first = defaults
                third = Images.load(2131231331)
                fourth = Images.load(2131231332)
                fifth = Images.load(2131231329)
                sixth = Images.load(2131231330)
            }
            else -> {
                // Default role: six tables of drawable resource ids; tintListFor checks membership
                // in second, fifth and sixth through arrayContains, and first, third and fourth
                // are not read by the methods here.
                first = intArrayOf(2131230843, 2131230841, 2131230767)
                second = intArrayOf(2131230791, 2131230826, 2131230798, 2131230793, 2131230794, 2131230797, 2131230796)
                third = intArrayOf(2131230840, 2131230842, 2131230784, 2131230836, 2131230837, 2131230838, 2131230839)
                fourth = intArrayOf(2131230816, 2131230782, 2131230815)
                fifth = intArrayOf(2131230834, 2131230844)
                sixth = intArrayOf(2131230770, 2131230776, 2131230771, 2131230777)
            }
        }
    }

    /**
     * Leaves all six slots null for callers that fill them, as create does for crash reporting.
     */
    constructor()

    companion object {
        /** The screen's size in pixels. */
        @JvmStatic
        fun getDimensions(): android.util.Size {
            // Reads the system resources, so the size does not depend on any activity or context.
            val metrics = android.content.res.Resources.getSystem().displayMetrics
            return android.util.Size(metrics.widthPixels, metrics.heightPixels)
        }

        // Builds a three-layer drawable for a rating bar whose images are sized by dimenRes: layer
        // 0 is the drawable in star as background, layer 1 the drawable in halfStar as secondary
        // progress, and layer 2 a copy of star that repeats horizontally as progress.
        @JvmStatic
        fun ratingBarLayerDrawable(manager: O0_2, context: Context, dimenRes: Int): LayerDrawable {
            val size = context.resources.getDimensionPixelSize(dimenRes)
            val star = manager.d(context, 2131230830)
            val halfStar = manager.d(context, 2131230831)
            val background: BitmapDrawable
            val progress: BitmapDrawable
            // A BitmapDrawable already at the target size is reused as background and its bitmap
            // shared by a new progress drawable; any other drawable is drawn into a fresh
            // size-by-size ARGB bitmap, e.g. a dimension of 16 px and a 24 px vector give a new
            // 16x16 bitmap.
            if (star is BitmapDrawable && star.intrinsicWidth == size && star.intrinsicHeight == size) {
                background = star
                progress = BitmapDrawable(star.bitmap)
            } else {
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                star.setBounds(0, 0, size, size)
                star.draw(canvas)
                background = BitmapDrawable(bitmap)
                progress = BitmapDrawable(bitmap)
            }
            // Repeating along X makes the progress layer fill its width with copies of the image
            // instead of one stretched image.
            progress.setTileModeX(Shader.TileMode.REPEAT)
            val secondary: BitmapDrawable
            if (halfStar is BitmapDrawable && halfStar.intrinsicWidth == size && halfStar.intrinsicHeight == size) {
                secondary = halfStar
            } else {
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                halfStar.setBounds(0, 0, size, size)
                halfStar.draw(canvas)
                secondary = BitmapDrawable(bitmap)
            }
            // The platform ids let a ProgressBar find its background, secondary progress and
            // progress layers by id rather than by position.
            val layers = LayerDrawable(arrayOf<Drawable>(background, secondary, progress))
            layers.setId(0, android.R.id.background)
            layers.setId(1, android.R.id.secondaryProgress)
            layers.setId(2, android.R.id.progress)
            return layers
        }

        // Turns each map entry into a CustomAttribute, then sorts with KeyComparator(22) and
        // returns a read-only list; a null key or value stops the call with NullPointerException,
        // a non-String one fails the cast, and an empty map gives an empty list.
        @JvmStatic
        fun sortedAttributes(map: Map<*, *>): List<CustomAttribute> {
            val list = ArrayList<CustomAttribute>()
            list.ensureCapacity(map.size)
            for (entry in map.entries) {
                val key = entry.key as String? ?: throw NullPointerException("Null key")
                val value = entry.value as String? ?: throw NullPointerException("Null value")
                list.add(CustomAttribute(key, value))
            }
            Collections.sort(list, KeyComparator(22))
            return Collections.unmodifiableList(list)
        }

        // Decides whether a queued period is the one playing: the uid must be equal, then during
        // an ad the ad group and the index within it must match, and outside an ad the id must be
        // a content period (group -1) whose next ad group equals nextAdGroupIndex. E.g. content
        // playing before ad group 2 matches an id with group -1 and next group 2.
        @JvmStatic
        fun matchesPeriod(
            periodId: PeriodId,
            periodUid: Any?,
            isPlayingAd: Boolean,
            adGroupIndex: Int,
            adIndexInGroup: Int,
            nextAdGroupIndex: Int,
        ): Boolean {
            // equals is called on the id's own uid; findCurrentPeriod passes null here when the
            // timeline is empty.
            if (!periodId.periodUid.equals(periodUid)) {
                return false
            }
            val groupIndex = periodId.adGroupIndex
            return isPlayingAd && groupIndex == adGroupIndex && periodId.adIndexInGroup == adIndexInGroup ||
                !isPlayingAd && groupIndex == -1 && periodId.nextAdGroupIndex == nextAdGroupIndex
        }

        // Registers a new SharedValueListener under the item's shared value key in
        // ConstraintLayout's shared values, creating the key's set on first use; the set holds
        // weak references to its listeners.
        @JvmStatic
        fun registerSharedValueListener(item: ConstraintItem) {
            val sharedValues = ConstraintLayout.getSharedValues()
            val key = item.sharedValueKey
            val listener = SharedValueListener(12)
            val listeners = sharedValues.listeners
            @Suppress("UNCHECKED_CAST")
            var set = listeners.get(key) as HashSet<WeakReference<*>>?
            if (set == null) {
                set = HashSet()
                listeners.put(key, set)
            }
            set.add(WeakReference(listener))
        }

        // mutate() gives the drawable its own state, so the filter does not spread to other
        // drawables loaded from the same resource; a null mode falls back to v_2.b.
        @JvmStatic
        fun setColorFilter(drawable: Drawable, color: Int, mode: PorterDuff.Mode?) {
            drawable.mutate().setColorFilter(v_2.c(color, mode ?: v_2.b))
        }

        // Each key map is copied under its own lock, so sorting works on a snapshot. App info is
        // rebuilt only when some attribute exists.
        @JvmStatic
        fun withLogAndKeys(event: EventData, logFileManager: LogFileManager, metadata: CrashStore): EventData {
            // Log, custom keys and internal keys are merged into the builder, and the event passed
            // in is not changed by this method.
            val builder = event.toBuilder()
            val log = (logFileManager.logStore as LogStore).logAsString()
            // A missing log leaves the event's log unset; the verbose message is written only when
            // verbose logging is enabled for that tag.
            if (log != null) {
                builder.log = LogInfo(log)
            } else if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "No log data to include with this event.", null)
            }
            // The current key map is read through the marked reference's reference, ignoring its
            // mark.
            val customKeys = ((metadata.customKeys as KeysHolder).current as AtomicMarkableReference<*>).reference as KeysMap
            val customMap = synchronized(customKeys) {
                Collections.unmodifiableMap(HashMap(customKeys.attributes))
            }
            val customAttributes = sortedAttributes(customMap)
            val internalKeys = ((metadata.internalKeys as KeysHolder).current as AtomicMarkableReference<*>).reference as KeysMap
            val internalMap = synchronized(internalKeys) {
                Collections.unmodifiableMap(HashMap(internalKeys.attributes))
            }
            val internalAttributes = sortedAttributes(internalMap)
            // With no attributes of either kind the app info stays as built; otherwise it is
            // rebuilt with the same execution, background, process and orientation fields plus
            // both sorted lists.
            if (!customAttributes.isEmpty() || !internalAttributes.isEmpty()) {
                val app = event.app
                val execution = app.execution
                builder.app = AppInfo(
                    execution,
                    customAttributes,
                    internalAttributes,
                    app.background,
                    app.currentProcess,
                    app.appProcesses,
                    app.uiOrientation,
                )
            }
            return builder.build()
        }

        // The value Ordinals.ordinal gives for option serves as item id, order and choice of
        // title: 0 copy, 1 paste, 2 cut, 3 select all, and any other value throws
        // UnexpectedValueException before anything is added. Items go into group 0.
        @JvmStatic
        fun addMenuItem(option: Int, menu: Menu) {
            val itemId = Ordinals.ordinal(option)
            val ordinal = Ordinals.ordinal(option)
            val title: Int
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw UnexpectedValueException(0)
                        }
                        title = android.R.string.selectAll
                    } else {
                        title = android.R.string.cut
                    }
                } else {
                    title = android.R.string.paste
                }
            } else {
                title = android.R.string.copy
            }
            menu.add(0, itemId, Ordinals.ordinal(option), title).setShowAsAction(1)
        }

        // Keeps the menu in step with whether an action exists: adds the item when an action is
        // given and the item is missing, removes it when no action is given and it is present, and
        // otherwise leaves the menu unchanged, so repeated calls add no duplicates.
        @JvmStatic
        fun updateMenuItem(menu: Menu, option: Int, action: Function0<*>?) {
            if (action != null && menu.findItem(Ordinals.ordinal(option)) == null) {
                addMenuItem(option, menu)
            } else if (action == null && menu.findItem(Ordinals.ordinal(option)) != null) {
                menu.removeItem(Ordinals.ordinal(option))
            }
        }

        // Copies the rollout list under its lock, converts each assignment into a built rollout
        // record and returns a rebuilt event carrying them; with no assignments the same event
        // object is returned unchanged.
        @JvmStatic
        fun withRollouts(event: EventData, metadata: CrashStore): ReportEvent {
            val rollouts = metadata.rollouts as LockedList
            val assignments = synchronized(rollouts) {
                Collections.unmodifiableList(ArrayList(rollouts.items as ArrayList<*>))
            }
            val converted = ArrayList<Any?>()
            for (i in 0 until assignments.size) {
                val entry = assignments[i] as RolloutAssignmentEntry
                val builder = RolloutAssignmentBuilder()
                val value = entry as RolloutAssignmentValue
                // A null variant id, rollout id, parameter key or parameter value aborts the whole
                // call with NullPointerException, so no partial rollout list is returned.
                val variantId = value.variantId ?: throw NullPointerException("Null variantId")
                val rolloutId = value.rolloutId ?: throw NullPointerException("Null rolloutId")
                builder.variant = RolloutVariant(rolloutId, variantId)
                val parameterKey = value.parameterKey ?: throw NullPointerException("Null parameterKey")
                builder.parameterKey = parameterKey
                val parameterValue = value.parameterValue ?: throw NullPointerException("Null parameterValue")
                builder.parameterValue = parameterValue
                builder.templateVersion = value.templateVersion
                builder.setFlags = builder.setFlags or 1
                converted.add(builder.build())
            }
            if (converted.isEmpty()) {
                return event
            }
            val eventBuilder = event.toBuilder()
            eventBuilder.rollouts = RolloutsInfo(converted)
            return eventBuilder.build()
        }

        // Linear scan that stops at the first match; an empty array gives false.
        @JvmStatic
        fun arrayContains(array: IntArray, value: Int): Boolean {
            for (item in array) {
                if (item == value) {
                    return true
                }
            }
            return false
        }

        // Wires the crash-reporting role: a data capture and persistence built from the inputs,
        // and a sender whose queue sends JSON-encoded reports through the transport runtime with
        // the current settings and the on-demand counter. Slots end up as capture (first),
        // persistence (second), sender (third), log file manager (fourth), user metadata (fifth)
        // and install id provider (sixth), which persistEvent and sendReports read.
        @JvmStatic
        fun create(
            context: Context,
            idProvider: InstallIdProvider,
            fileStore: CrashStore,
            appData: AppData,
            logFileManager: LogFileManager,
            userMetadata: CrashStore,
            trimmer: TraceTrimmer,
            settingsProvider: SettingsProvider,
            onDemandCounter: TraceTrimmer,
            sessionSubscriber: SessionSubscriber,
        ): DiagnosticsHelper {
            val dataCapture = ReportDataCapture(context, idProvider, appData, trimmer, settingsProvider)
            val persistence = ReportPersistence(fileStore, settingsProvider, sessionSubscriber)
            val transform = TransportReportSender.JSON_TRANSFORM
            // The runtime is initialised with the context before instance() is called for the
            // transport below.
            TransportRuntimeHolder.initialize(context)
            val transport = TransportRuntimeHolder.instance()
                .factoryFor(ReportDestination(TransportReportSender.ENDPOINT, TransportReportSender.API_KEY))
                .create("FIREBASE_CRASHLYTICS_REPORT", PayloadEncoding("json"), TransportReportSender.TRANSFORMER)
            val queue = ReportQueue(transport, settingsProvider.currentSettings(), onDemandCounter)
            val sender = TransportReportSender(queue)
            val helper = DiagnosticsHelper()
            helper.first = dataCapture
            helper.second = persistence
            helper.third = sender
            helper.fourth = logFileManager
            helper.fifth = userMetadata
            helper.sixth = idProvider
            return helper
        }

        // Builds a four-entry ColorStateList: the entries paired with states 1 and 2 are the
        // highlight colour composited over baseColor (computed the same way, so equal), and the
        // last is baseColor itself. ColorStateList picks the first state set that matches, so the
        // order of states decides which colour wins.
        @JvmStatic
        fun buttonColorStateList(baseColor: Int, context: Context): ColorStateList {
            val colors = IntArray(4)
            val highlight = i1_2.c(2130968844, context)
            colors[0] = i1_2.b(2130968841, context)
            val states = arrayOfNulls<IntArray>(4)
            states[0] = i1_2.b
            states[1] = i1_2.d
            val pressedColor = ColorMath.composite(highlight, baseColor)
            states[2] = i1_2.c
            val focusedColor = ColorMath.composite(highlight, baseColor)
            states[3] = i1_2.f
            colors[1] = pressedColor
            colors[2] = focusedColor
            colors[3] = baseColor
            return ColorStateList(states, colors)
        }

        // Finds which queued period the player is in now: it reads the current period uid and,
        // during content, the ad group due at the content position, then returns the first queue
        // entry matchesPeriod accepts. With an empty queue it tries playingPeriod; otherwise the
        // result is null.
        @JvmStatic
        fun findCurrentPeriod(
            player: PlaybackPlayer,
            queue: FixedList,
            playingPeriod: PeriodId?,
            period: TimelinePeriod,
        ): PeriodId? {
            val timeline = player.currentTimeline()
            val periodIndex = player.currentPeriodIndex()
            val periodUid: Any? = if (timeline.isEmpty()) {
                null
            } else {
                timeline.uidOfPeriod(periodIndex)
            }
            // Stays -1 while an ad plays or when the timeline is empty; this is the value
            // matchesPeriod compares to the id's next ad group.
            val adGroupIndex: Int = if (!player.isPlayingAd() && !timeline.isEmpty()) {
                // The content position is converted and made relative to the period start by
                // subtracting positionInWindowUs; e.g. if msToUs gives 10,000,000 and
                // positionInWindowUs is 2,000,000, the ad group is looked up at 8,000,000.
                timeline.period(periodIndex, period, false)
                    .adGroupIndexAt(TimeUnits.msToUs(player.contentPosition()) - period.positionInWindowUs)
            } else {
                -1
            }
            for (i in 0 until queue.size) {
                val candidate = queue[i] as PeriodId
                if (matchesPeriod(
                        candidate,
                        periodUid,
                        player.isPlayingAd(),
                        player.currentAdGroupIndex(),
                        player.currentAdIndexInAdGroup(),
                        adGroupIndex,
                    )
                ) {
                    return candidate
                }
            }
            // The fallback is tried only with an empty queue; a non-empty queue with no match
            // gives null even when playingPeriod would match.
            if (queue.isEmpty() && playingPeriod != null && matchesPeriod(
                    playingPeriod,
                    periodUid,
                    player.isPlayingAd(),
                    player.currentAdGroupIndex(),
                    player.currentAdIndexInAdGroup(),
                    adGroupIndex,
                )
            ) {
                return playingPeriod
            }
            return null
        }
    }

    /**
     * Picks a tint list by drawable resource id: some ids map to fixed colour-state resources or
     * button lists, one to a three-state list from theme colours, ids found in the tables in
     * second, fifth and sixth to further lists, and any other id gives null. It needs an instance
     * from the default branch of the Int constructor, as it casts those slots to IntArray.
     */
    fun tintListFor(resId: Int, context: Context): ColorStateList? {
        if (resId == 2131230787) {
            return ResourceColors.colorStateList(2131099669, context)
        }
        if (resId == 2131230833) {
            return ResourceColors.colorStateList(2131099672, context)
        }
        if (resId == 2131230832) {
            val states = arrayOfNulls<IntArray>(3)
            val colors = IntArray(3)
            val thumbColors = i1_2.d(2130968895, context)
            // When the theme attribute gives a stateful list, its colours fill the first and last
            // states; otherwise single theme colours are read for them, and the middle state uses
            // the same theme colour either way.
            if (thumbColors != null && thumbColors.isStateful) {
                states[0] = i1_2.b
                colors[0] = thumbColors.getColorForState(states[0], 0)
                states[1] = i1_2.e
                colors[1] = i1_2.c(2130968843, context)
                states[2] = i1_2.f
                colors[2] = thumbColors.defaultColor
            } else {
                states[0] = i1_2.b
                colors[0] = i1_2.b(2130968895, context)
                states[1] = i1_2.e
                colors[1] = i1_2.c(2130968843, context)
                states[2] = i1_2.f
                colors[2] = i1_2.c(2130968895, context)
            }
            return ColorStateList(states, colors)
        }
        if (resId == 2131230775) {
            return buttonColorStateList(i1_2.c(2130968841, context), context)
        }
        if (resId == 2131230769) {
            return buttonColorStateList(0, context)
        }
        if (resId == 2131230774) {
            return buttonColorStateList(i1_2.c(2130968839, context), context)
        }
        // The two ids tested here skip the tables and share the colour-state resource returned at
        // the end.
        if (resId != 2131230828 && resId != 2131230829) {
            if (arrayContains(second as IntArray, resId)) {
                return i1_2.d(2130968845, context)
            }
            if (arrayContains(fifth as IntArray, resId)) {
                return ResourceColors.colorStateList(2131099668, context)
            }
            if (arrayContains(sixth as IntArray, resId)) {
                return ResourceColors.colorStateList(2131099667, context)
            }
            if (resId == 2131230825) {
                return ResourceColors.colorStateList(2131099670, context)
            }
            return null
        }
        return ResourceColors.colorStateList(2131099671, context)
    }

    /**
     * Turns the stored URL into a shareable file URI: a data URL is base64-decoded into a file
     * under Downloads in a cache dir, a content or file URL is turned into a URI from its path,
     * and anything else gives null. isDataUri, called below, writes the data URL's mime type into
     * fourth, which the substring offset depends on.
     */
    fun resolveUri(): Uri? {
        val mimeTypeMap = MimeTypeMap.getSingleton()
        val mimeType = fourth as String?
        val extension = mimeTypeMap.getExtensionFromMimeType(mimeType ?: "*/*")
        val isData = isDataUri()
        val context = first as ReactApplicationContext?
        if (isData) {
            // Skips the "data:" prefix, the mime type and ";base64,".
            val base64Data = (third as Uri).toString().substring((fourth as String).length + 13)
            var name = fifth as String?
            if (name == null) {
                // Without a file name the current nanoTime is used as the name.
                name = "" + System.nanoTime()
            }
            try {
                // sixth true writes under the internal cache dir, false under the external one; a
                // null sixth fails the cast.
                val baseDir = if (sixth as Boolean) context!!.cacheDir else context!!.externalCacheDir
                val dir = File(baseDir, Environment.DIRECTORY_DOWNLOADS)
                if (!dir.exists() && !dir.mkdirs()) {
                    throw IOException("mkdirs failed on " + dir.absolutePath)
                }
                val file = File(dir, "$name.$extension")
                // Canonical paths resolve .. segments and links, so a name like ../x is rejected
                // before any bytes are written.
                if (!file.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                    throw IOException("File name leaves the download folder: $name")
                }
                FileOutputStream(file).use { stream ->
                    // Malformed input throws IllegalArgumentException, which the IOException catch
                    // below does not handle.
                    stream.write(Base64.decode(base64Data, Base64.DEFAULT))
                    stream.flush()
                }
                return FileUris.uriForFile(context, file)
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
        }
        // Non-data URLs go through isLocalFile, which also settles the mime type in fourth; a URL
        // without a path gives null.
        if (isLocalFile()) {
            val uri = Uri.parse(second as String?)
            if (uri.path == null) {
                return null
            }
            return FileUris.uriForFile(context, File(uri.path))
        }
        return null
    }

    /**
     * For the data scheme, stores everything between data: and the first ';' in fourth, replacing
     * any mime type the caller gave, and returns true; e.g. data:text/plain;base64,... stores
     * text/plain. With no ';' the whole rest is stored.
     */
    fun isDataUri(): Boolean {
        val uri = third as Uri
        val scheme = uri.scheme
        if (scheme != null && uri.scheme.equals("data")) {
            val builder = StringBuilder()
            val chars = uri.toString().substring(5).toCharArray()
            for (ch in chars) {
                if (ch == ';') {
                    break
                }
                builder.append(ch)
            }
            fourth = builder.toString()
            return true
        }
        return false
    }

    fun isLocalFile(): Boolean {
        val uri = third as Uri
        if (uri.scheme != null && (uri.scheme.equals("content") || uri.scheme.equals("file"))) {
            if ((fourth as String?) != null) {
                return true
            }
            val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            val mimeType: String? = if (extension != null) {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            } else {
                null
            }
            fourth = mimeType
            if (mimeType == null) {
                val name = FileUris.displayName(first as ReactApplicationContext?, uri, sixth as Boolean?) ?: return false
                val nameExtension = MimeTypeMap.getFileExtensionFromUrl(name)
                fourth = if (nameExtension != null) {
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(nameExtension)
                } else {
                    null
                }
            }
            if ((fourth as String?) == null) {
                fourth = "*/*"
            }
            return true
        }
        return false
    }

    /**
     * Handles one part of a multipart bundle download: the last part goes with status and headers
     * to processBundleResult, along with the target file, callback and downloader from the slots;
     * an earlier part sent as application/json is read as progress for the listener in fifth.
     */
    @Throws(IOException::class)
    fun onChunk(headers: HashMap<String, String>, body: ByteSource, isLastChunk: Boolean) {
        val listener = fifth as BundleProgressListener?
        if (isLastChunk) {
            val code = (first as Response).code
            // An X-Http-Status header, when present, replaces the HTTP response code;
            // Integer.parseInt throws NumberFormatException on a non-numeric value.
            val status = if (headers.containsKey("X-Http-Status")) Integer.parseInt(headers["X-Http-Status"]) else code
            val responseHeaders = headers.toHeaders()
            val callback = fourth as com.facebook.react.devsupport.c_2?
            val outputFile = third as File?
            com.facebook.react.devsupport.BundleDownloader.processBundleResult(
                sixth as com.facebook.react.devsupport.BundleDownloader?,
                second as String?,
                status,
                responseHeaders,
                body,
                outputFile,
                callback,
                listener,
            )
        } else if (headers.containsKey("Content-Type") && headers["Content-Type"]!!.equals("application/json")) {
            // Malformed JSON is logged and the part dropped without stopping the download; fifth
            // must hold a listener, or !! throws NullPointerException.
            try {
                val json = JSONObject(body.readUtf8())
                // A missing status falls back to Bundling, and missing done or total counts are
                // passed as null.
                listener!!.onProgress(
                    if (json.has("status")) json.getString("status") else "Bundling",
                    if (json.has("done")) json.getInt("done") else null,
                    if (json.has("total")) json.getInt("total") else null,
                )
            } catch (e: JSONException) {
                ReactLog.warn("ReactNative", "Error parsing progress JSON. " + e.toString())
            }
        }
    }

    /**
     * Builds a crash or non-fatal report and stores it: the throwable's cause chain becomes nested
     * trimmed throwables, the given thread (and, if asked, the others) become thread entries,
     * process and device data are added, then log, keys and rollouts are merged before
     * ReportPersistence stores it under sessionId.
     */
    fun persistEvent(
        throwable: Throwable?,
        thread: Thread,
        sessionId: String?,
        type: String,
        timestamp: Long,
        includeAllThreads: Boolean,
    ) {
        // Only the type string crash makes the stored event fatal.
        val isCrash = type.equals("crash")
        val capture = first as ReportDataCapture
        val context = capture.context
        val orientation = context.resources.configuration.orientation
        // Pushing causes and then popping them builds the chain innermost first, so each wrapper
        // is made with its cause already trimmed; e.g. A caused by B gives Trimmed(A, cause =
        // Trimmed(B)).
        val causes = Stack<Throwable>()
        var cause: Throwable? = throwable
        while (cause != null) {
            causes.push(cause)
            cause = cause.cause
        }
        var trimmed: TrimmedThrowable? = null
        var trimmer: TraceTrimmer = capture.trimmer
        while (true) {
            val empty = causes.isEmpty()
            trimmer = capture.trimmer
            if (empty) {
                break
            }
            val current = causes.pop()
            trimmed = TrimmedThrowable(
                current.localizedMessage,
                current.javaClass.name,
                trimmer.trim(current.stackTrace),
                trimmed,
            )
        }
        val builder = EventBuilder()
        builder.type = type
        builder.timestamp = timestamp
        builder.setFlags = builder.setFlags or 1
        val processDetails: ProcessDetails = CrashLogger.PROCESS_DETAILS.currentProcess(context)
        val importance = (processDetails as ProcessDetailsImpl).importance
        // Importance 100 gives false, any other positive importance true, and zero or negative
        // leaves background unknown (null).
        val background: Boolean? = if (importance > 0) importance != 100 else null
        val appProcesses = CrashLogger.appProcesses(context)
        val orientationSet = 1
        val threads = ArrayList<Any?>()
        @Suppress("UNCHECKED_CAST")
        val stackTrace = trimmed!!.stackTrace as Array<StackTraceElement>
        val name = thread.name ?: throw NullPointerException("Null name")
        val importanceSet = 1
        val frames = ReportDataCapture.frames(stackTrace, 4) ?: throw NullPointerException("Null frames")
        if (importanceSet == 1) {
            threads.add(ThreadInfo(4, name, frames))
            if (includeAllThreads) {
                // Each other live thread is added with its own trimmed trace; the given thread is
                // skipped because it is already the first entry.
                for ((key, value) in Thread.getAllStackTraces()) {
                    if (!key.equals(thread)) {
                        val elements = trimmer.trim(value)
                        val otherName = key.name ?: throw NullPointerException("Null name")
                        val otherFrames = ReportDataCapture.frames(elements, 0) ?: throw NullPointerException("Null frames")
                        if (importanceSet != 1) {
                            val missing = StringBuilder()
                            if (importanceSet == 0) {
                                missing.append(" importance")
                            }
                            throw IllegalStateException(kotlin.collections.a_2.q(missing, "Missing required properties:"))
                        }
                        threads.add(ThreadInfo(0, otherName, otherFrames))
                    }
                }
            }
            val threadList = Collections.unmodifiableList(threads)
            val exception = ReportDataCapture.exception(trimmed, 0)
            val signal = ReportDataCapture.signal()
            val binaries = capture.binaries() ?: throw NullPointerException("Null binaries")
            val execution = ExecutionInfo(threadList, exception, null, signal, binaries)
            if (orientationSet == 1) {
                builder.app = AppInfo(execution, null, null, background, processDetails, appProcesses, orientation)
                builder.device = capture.device(orientation)
                val event = builder.build()
                val logFileManager = fourth as LogFileManager
                val metadata = fifth as CrashStore
                // Log and keys are merged before rollouts, each step producing a new event from
                // the previous one.
                val finished = withRollouts(withLogAndKeys(event, logFileManager, metadata), metadata)
                (second as ReportPersistence).persistEvent(finished, sessionId, isCrash)
                return
            }
            val missing = StringBuilder()
            if (orientationSet == 0) {
                missing.append(" uiOrientation")
            }
            throw IllegalStateException(kotlin.collections.a_2.q(missing, "Missing required properties:"))
        }
        val missing = StringBuilder()
        if (importanceSet == 0) {
            missing.append(" importance")
        }
        throw IllegalStateException(kotlin.collections.a_2.q(missing, "Missing required properties:"))
    }

    /**
     * Loads every finalized report file, fills in missing installation ids and queues each report
     * whose session matches sessionId, or all reports when it is null; the returned task completes
     * when every per-report task does.
     */
    fun sendReports(executor: ExecutorService, sessionId: String?): PendingTask {
        val files = (second as ReportPersistence).finalizedReportFiles()
        val reports = ArrayList<ReportWithSessionId>()
        @Suppress("UNCHECKED_CAST")
        for (file in files as ArrayList<File>) {
            // A file that fails to read with IOException is logged and deleted, so it is not tried
            // again.
            try {
                val json = ReportPersistence.readText(file)
                val report = ReportJsonTransform.reportFromJson(json)
                val name = file.name
                reports.add(ReportWithSessionId(report, name, file))
            } catch (e: IOException) {
                Log.w("FirebaseCrashlytics", "Could not load report file $file; deleting", e)
                file.delete()
            }
        }
        val tasks = ArrayList<Any?>()
        for (entry in reports) {
            var report = entry
            if (sessionId != null && !sessionId.equals(report.sessionId)) {
                continue
            }
            val sender = third as TransportReportSender
            val crashReport = report.report
            val installationId = crashReport.installationId
            var hasRoom = 1
            // A report lacking an installation id or auth token gets both from installIds(true)
            // and is rebuilt with its session id and file kept.
            if (installationId == null || crashReport.authToken == null) {
                val ids = (sixth as InstallIdProvider).installIds(true)
                val reportBuilder = report.report.toBuilder()
                reportBuilder.installationId = ids.installationId
                val rebuilt = reportBuilder.build().toBuilder()
                rebuilt.authToken = ids.authToken
                val updated = rebuilt.build()
                val reportSessionId = report.sessionId
                val reportFile = report.file
                report = ReportWithSessionId(updated, reportSessionId, reportFile)
            }
            // A given sessionId makes this an on-demand send: it is counted, handed to the queue's
            // executor unless the pending list has reached capacity, and otherwise counted as
            // dropped; without one, the queue's sendReport path is used.
            val onDemand = if (sessionId != null) 1 else 0
            val queue = sender.queue
            val pending = queue.pending
            // The pending list's lock covers both the capacity check and the hand-off, so two
            // senders cannot both pass a check for the last free place.
            val source = synchronized(pending) {
                val completion = TaskSource()
                if (onDemand != 0) {
                    (queue.counters.recorded as AtomicInteger).getAndIncrement()
                    if (queue.pending.size >= queue.capacity) {
                        hasRoom = 0
                    }
                    if (hasRoom != 0) {
                        val logger = CrashLogger.LOGGER
                        logger.debug("Enqueueing report: " + report.sessionId)
                        logger.debug("Queue size: " + queue.pending.size)
                        val pool = queue.executor
                        pool.execute(ReportSendRunnable(22, queue, report, completion, false))
                        logger.debug("Closing task for report: " + report.sessionId)
                        // The task completes with the report as soon as it is handed to the
                        // executor, not when sending ends, and likewise when it is dropped.
                        completion.trySetResult(report)
                    } else {
                        queue.computeDelay()
                        val message = "Dropping report due to queue being full: " + report.sessionId
                        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                            Log.d("FirebaseCrashlytics", message, null)
                        }
                        (queue.counters.dropped as AtomicInteger).getAndIncrement()
                        completion.trySetResult(report)
                    }
                } else {
                    queue.sendReport(report, completion)
                }
                completion
            }
            // Each report task continues on the given executor with a continuation built from this
            // helper.
            tasks.add(source.task.continueWith(executor, io.intercom.android.sdk.fcm.a_2(2, this)))
        }
        return TaskUtils.whenAll(tasks)
    }

    /**
     * Swaps the observer: the old one hears onDisabled, and the new one hears onEnabled only if
     * the mode is enabled now; setting an equal observer again does nothing.
     */
    fun setObserver(observer: ValroTixObserver?) {
        if (observer == sixth as ValroTixObserver?) {
            return
        }
        val previous = sixth as ValroTixObserver?
        val core = fifth as ValroTixCore
        previous?.onDisabled(core)
        if ((core.holder.impl as NativeValroTix).isEnabled() && observer != null) {
            observer.onEnabled(core)
        }
        sixth = observer
    }

    /**
     * Fills the request bundle with scope, sender, app id, the gms package and OS versions, app
     * version code and name, a hash of the app name, installation token and id, client version
     * and, when a heartbeat is due, heartbeat headers. It waits on the token and id tasks on the
     * calling thread.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun fillRequestBundle(sender: String?, scope: String?, bundle: Bundle) {
        bundle.putString("scope", scope)
        bundle.putString("sender", sender)
        bundle.putString("subtype", sender)
        val app = first as AppInstance
        app.checkNotDeleted()
        bundle.putString("gmp_app_id", app.options.applicationId)
        val metadata = second as AppMetadata
        val gmsVersion = synchronized(metadata) {
            // A version code of 0 means not yet known, so package info is looked up and cached
            // under the metadata lock; if the package is missing, 0 is sent.
            if (metadata.gmsVersionCode == 0) {
                val info = metadata.packageInfo("com.google.android.gms")
                if (info != null) {
                    metadata.gmsVersionCode = info.versionCode
                }
            }
            metadata.gmsVersionCode
        }
        bundle.putString("gmsv", Integer.toString(gmsVersion))
        bundle.putString("osv", Integer.toString(Build.VERSION.SDK_INT))
        bundle.putString("app_ver", (second as AppMetadata).appVersionCode())
        val versionMetadata = second as AppMetadata
        val versionName = synchronized(versionMetadata) {
            // The version name is filled once on first use and cached in the metadata, under its
            // lock.
            if ((versionMetadata.appVersionName as String?) == null) {
                versionMetadata.populateAppVersionInfo()
            }
            versionMetadata.appVersionName as String?
        }
        bundle.putString("app_ver_name", versionName)
        val namedApp = first as AppInstance
        namedApp.checkNotDeleted()
        val appName = namedApp.name
        // The placeholder stays when SHA-1 is unavailable; otherwise the SHA-1 digest of the app
        // name is Base64 encoded with flags 11.
        var nameHash = "[HASH-ERROR]"
        try {
            nameHash = Base64.encodeToString(
                MessageDigest.getInstance("SHA-1").digest(appName.toByteArray(Charset.defaultCharset())),
                11,
            )
        } catch (e: NoSuchAlgorithmException) {
            // Keeps the placeholder hash.
        }
        bundle.putString("firebase-app-name-hash", nameHash)
        // A failed or interrupted token fetch is only logged and the bundle goes without the auth
        // entry; the id fetch below is not guarded, so its exceptions reach the caller.
        try {
            val token = (TaskUtils.await((sixth as InstallationsClient).tokenTask()) as InstallationToken).token
            if (!TextUtils.isEmpty(token)) {
                bundle.putString("Goog-Firebase-Installations-Auth", token)
            } else {
                Log.w("FirebaseMessaging", "FIS auth token is empty")
            }
        } catch (e: ExecutionException) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", e)
        } catch (e: InterruptedException) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", e)
        }
        bundle.putString("appid", TaskUtils.await((sixth as InstallationsClient).idTask()) as String?)
        bundle.putString("cliv", "fcm-24.1.1")
        val heartBeat = (fifth as LazyProvider).get() as HeartBeatSource?
        val userAgent = (fourth as LazyProvider).get() as UserAgentSource?
        if (heartBeat != null && userAgent != null) {
            val controller = heartBeat as HeartBeatController
            // Under the controller's lock the storage decides whether a heartbeat is due now; if
            // so, the date is saved to preferences and recorded, and logType becomes 3, otherwise
            // 1, and only a due heartbeat adds the log type and user agent entries.
            val logType = synchronized(controller) {
                val now = System.currentTimeMillis()
                val storage = controller.storageProvider.get() as HeartBeatStorage
                val shouldSend = synchronized(storage) {
                    storage.shouldSend(now)
                }
                if (shouldSend) {
                    synchronized(storage) {
                        val date = storage.formatDate(System.currentTimeMillis())
                        storage.preferences.edit().putString("last-used-date", date).commit()
                        storage.recordDate(date)
                    }
                    3
                } else {
                    1
                }
            }
            if (logType != 1) {
                bundle.putString("Firebase-Client-Log-Type", Integer.toString(Ordinals.ordinal(logType)))
                bundle.putString("Firebase-Client", userAgent.userAgent())
            }
        }
    }

    /**
     * EventEmitter role: the emitter (first) and the logger of the tracked-barcode tap event
     * (sixth).
     */
    val holder: Any?
        get() = first

    val eventLogger: Any?
        get() = sixth

    /**
     * Kind 8: the scroll state of view when it is a RecyclerView, through the getScrollState method
     * found for that class (second); 0 for any other view or when the method was not found.
     */
    fun getScrollState(view: android.view.View): Int {
        // Returns the raw state, not mapped to 0 or 1 as scrollState does, and lets exceptions
        // from invoke reach the caller.
        val method = second as java.lang.reflect.Method? ?: return 0
        val recyclerViewClass = sixth as Class<*>?
        if (recyclerViewClass == null || !recyclerViewClass.isInstance(view)) {
            return 0
        }
        return method.invoke(view) as Int
    }

    /**
     * The listener told of bundle download progress; null until one is set.
     */
    var registry: Any? = null

    /**
     * The zoom control's four icons and the listener told when one changes, kept per helper.
     */
    val zoomIcons = ZoomIcons()

    class ZoomIcons {
        var zoomedOutDefault: android.graphics.Bitmap? = null
        var zoomedOutPressed: android.graphics.Bitmap? = null
        var zoomedInDefault: android.graphics.Bitmap? = null
        var zoomedInPressed: android.graphics.Bitmap? = null
        var listener: Any? = null
    }

    /**
     * Kind 10: pending highlight requests by barcode id (first) and pending removals by barcode id
     * (sixth); clearAll empties all six maps.
     */
    @Suppress("UNCHECKED_CAST")
    val highlightCallbacks: MutableMap<String, Any>
        get() = first as MutableMap<String, Any>

    /** Kind 10: the second (annotation requests waiting, by barcode id) and third of its maps. */
    @Suppress("UNCHECKED_CAST")
    val delegate: MutableMap<String, Any>
        get() = second as MutableMap<String, Any>

    @Suppress("UNCHECKED_CAST")
    val cache: MutableMap<String, Any>
        get() = third as MutableMap<String, Any>

    @Suppress("UNCHECKED_CAST")
    val listener: MutableMap<String, Any>
        get() = sixth as MutableMap<String, Any>

    /** Kind 10: each tracked barcode's identifier with its barcode id (fifth). */
    @Suppress("UNCHECKED_CAST")
    val trackedIdentifiers: MutableMap<Int, String>
        get() = fifth as MutableMap<Int, String>

    /**
     * Needs kind 10, where all six slots are maps; unlike clear it leaves runnables posted to the
     * main thread in place.
     */
    fun clearAll() {
        for (slot in arrayOf(first, second, third, fourth, fifth, sixth)) {
            (slot as MutableMap<*, *>).clear()
        }
    }

    /**
     * Kind 9: the mode's listener store (the copy-on-write list in third).
     */
    @Suppress("UNCHECKED_CAST")
    val store: CopyOnWriteArrayList<Any?>
        get() = third as CopyOnWriteArrayList<Any?>

    /** Kind 9: the spark scan mode's native side. */
    val nativeHolder: ValroTixCore
        get() = fifth as ValroTixCore

    /**
     * Kind 9: turns scanning of the native mode on or off.
     */
    fun setScanningActive(active: Boolean) {
        val core = fifth as ValroTixCore
        (core.holder.impl as NativeValroTix).setEnabled(active)
    }

    /**
     * Tells each registered view listener of a change: enabled refreshes the view, disabled sends
     * empty message 19 through the host's sender when one exists.
     */
    fun notifyListeners(enabled: Boolean) {
        @Suppress("UNCHECKED_CAST")
        for (listener in fourth as CopyOnWriteArraySet<ViewListener>) {
            val view = listener.view
            if (!enabled) {
                val sender: MessageSender? = view.host.messageSender
                if (sender != null) {
                    (sender as HandlerMessageSender).sendEmptyMessage(19)
                }
                continue
            }
            view.refresh()
        }
    }

    /**
     * Records weak references to the scroll containers under the pointer (list, scroll and
     * horizontal scroll views, plus RecyclerViews when the class and method were found) keyed by
     * pointer id in fifth, for onPointerUp to read. Synchronized with onPointerUp so both never
     * change that map at once.
     */
    @Synchronized
    fun onPointerDown(target: TouchTarget, event: MotionEvent) {
        val pointerId = event.getPointerId(event.actionIndex)
        val views = target.viewsUnderPointer
        val scrollables = LinkedList<WeakReference<View>>()
        @Suppress("UNCHECKED_CAST")
        for (view in views as Deque<View>) {
            if (view !is AbsListView && view !is HorizontalScrollView && view !is ScrollView) {
                val recyclerViewClass = sixth as Class<*>?
                if (recyclerViewClass != null && (second as Method?) != null && recyclerViewClass.isInstance(view)) {
                    scrollables.add(WeakReference(view))
                }
                continue
            }
            scrollables.add(WeakReference(view))
        }
        if (!scrollables.isEmpty()) {
            if (!(third as WeakHashMap<*, *>).isEmpty()) {
                D_2.a()
            }
            @Suppress("UNCHECKED_CAST")
            (fifth as HashMap<Int, Any>).put(pointerId, scrollables)
        }
    }

    /**
     * Fills the bundle and sends it: a fill failure becomes a failed task; below gms version
     * 12000000 the RPC client sends it with RetryContinuation, or it fails with
     * MISSING_INSTANCEID_SERVICE when no iid implementation exists, and newer versions go through
     * the IPC client with a fresh request id.
     */
    fun sendRequest(sender: String?, scope: String?, bundle: Bundle): PendingTask {
        try {
            fillRequestBundle(sender, scope, bundle)
        } catch (e: InterruptedException) {
            return TaskUtils.forException(e)
        } catch (e: ExecutionException) {
            return TaskUtils.forException(e)
        }
        val rpc = third as RpcClient
        val metadata: GmsMetadata = rpc.metadata
        val versionCode = metadata.gmsVersionCode()
        val executor = DirectExecutor.INSTANCE
        val task: PendingTask
        if (versionCode < 12000000) {
            task = if (metadata.iidImplementation() != 0) {
                rpc.sendRequest(bundle).continueWithTask(executor, RetryContinuation(rpc, bundle, false))
            } else {
                TaskUtils.forException(IOException("MISSING_INSTANCEID_SERVICE"))
            }
        } else {
            val client = IpcClient.getInstance(rpc.context)
            val requestId = synchronized(client) {
                // Ids come from a counter incremented under the client's lock, so concurrent
                // senders get distinct ids.
                client.nextRequestId++
            }
            task = client.send(IpcRequest(requestId, 1, bundle, 1)).continueWith(executor, ResponseContinuation.INSTANCE)
        }
        return task
    }

    /**
     * Takes the lifted pointer's recorded containers and stores each live view's starting position
     * in third: scroll x and y for scroll views, first visible position for list views, and 0,0
     * for a moving RecyclerView. With positions stored, it starts the core's capture and a
     * repeating lr-scroll-buffer task if none exists yet.
     */
    @Synchronized
    fun onPointerUp(event: MotionEvent) {
        val pointerId = event.getPointerId(event.actionIndex)
        @Suppress("UNCHECKED_CAST")
        val scrollables = (fifth as HashMap<Int, Any?>).remove(pointerId) as Deque<WeakReference<*>>? ?: return
        @Suppress("UNCHECKED_CAST")
        val positions = third as WeakHashMap<View, Any>
        for (reference in scrollables) {
            val view = reference.get() as View?
            if (view != null && !positions.containsKey(view)) {
                if (view !is ScrollView && view !is HorizontalScrollView) {
                    if (view is AbsListView) {
                        val firstVisiblePosition = view.firstVisiblePosition
                        positions.put(view, com.bravemex.core.graphics.f_2(0, firstVisiblePosition))
                        continue
                    }
                    // scrollState gives 1 for any non-zero RecyclerView state, so a moving
                    // RecyclerView gets 0,0, while an idle one or a failed call records nothing.
                    if (scrollState(view) == 1) {
                        positions.put(view, com.bravemex.core.graphics.f_2(0, 0))
                    }
                    continue
                }
                val scrollX = view.scrollX
                val scrollY = view.scrollY
                positions.put(view, com.bravemex.core.graphics.f_2(scrollX, scrollY))
            }
        }
        if (!positions.isEmpty()) {
            val counter = D_2.a
            val core = BraveMexCore.maybeGetInstance()
            if (core != null) {
                val capture = core.k
                // compareAndSet lets just one caller start the capture even if several get here.
                if ((capture.started as AtomicBoolean).compareAndSet(false, true)) {
                    capture.start()
                }
            }
            // The task is created once and kept in fourth, so later pointer-ups reuse the running
            // one.
            if ((fourth as RepeatingTask?) == null) {
                val task = RepeatingTask(ThreadFactories.named("lr-scroll-buffer"), IndexedRunnable(24, this), null, 200, 200)
                fourth = task
                task.start()
            }
        }
    }

    /**
     * Rebuilds the period-to-timeline map in third: with an empty queue it adds the periods in
     * fifth, sixth and fourth, skipping equal ones; otherwise each queued period plus fourth when
     * not queued. addTimeline keeps the old timeline for a period the new one lacks.
     */
    fun updateTimelines(timeline: MediaTimeline) {
        val builder = FixedMapBuilder(4, 9)
        val queue = second as FixedList
        if (queue.isEmpty()) {
            addTimeline(builder, fifth as PeriodId?, timeline)
            if (!Equality.equal(sixth as PeriodId?, fifth as PeriodId?)) {
                addTimeline(builder, sixth as PeriodId?, timeline)
            }
            if (!Equality.equal(fourth as PeriodId?, fifth as PeriodId?) &&
                !Equality.equal(fourth as PeriodId?, sixth as PeriodId?)
            ) {
                addTimeline(builder, fourth as PeriodId?, timeline)
            }
        } else {
            for (i in 0 until queue.size) {
                addTimeline(builder, queue[i] as PeriodId, timeline)
            }
            if (!queue.contains(fourth as PeriodId?)) {
                addTimeline(builder, fourth as PeriodId?, timeline)
            }
        }
        third = builder.build()
    }

    /**
     * Resolves a style under the read lock: null data gets the default icon and brush for the
     * state, highlighted data goes to highlightStyle, and other data gets the style stored for its
     * (data, state) key or the defaults. The lock is released in finally even when a provider
     * throws.
     */
    override fun styleFor(itemData: String?, state: ItemState, previousState: ItemState?): ItemStyle {
        val lock = (third as ReentrantReadWriteLock).readLock()
        lock.lock()
        val brushProvider = first as BrushProvider
        val iconProvider = second as IconProvider
        val style = try {
            if (itemData == null) {
                ItemStyle(iconProvider.defaultIcon(state), brushProvider.defaultBrush(state))
            } else if ((fourth as HashSet<*>).contains(itemData)) {
                highlightStyle(itemData, state)
            } else {
                val key = StyleKey(itemData, state)
                @Suppress("UNCHECKED_CAST")
                (sixth as LinkedHashMap<StyleKey, ItemStyle>).get(key)
                    ?: ItemStyle(iconProvider.defaultIcon(state), brushProvider.defaultBrush(state))
            }
        } finally {
            lock.unlock()
        }
        return style
    }

    /**
     * One memory sample: does nothing once onShutdown has set sixth; with positive runtime figures
     * it flushes buffered measurements on a tag change, adds one measurement and flushes at 6. It
     * then logs the figures and, below 1% available, calls v on the core in second with
     * lowMemoryCutoffReached.
     */
    override fun check() {
        if (sixth as Boolean) {
            return
        }
        val runtime = RuntimeHolder.runtime
        val freeMemory = runtime.freeMemory()
        val totalMemory = runtime.totalMemory()
        val usedMemory = totalMemory - freeMemory
        val maxMemory = runtime.maxMemory()
        if (freeMemory > 0L && totalMemory > 0L && usedMemory > 0L) {
            val tag = (third as BraveMexCore).b.d()
            // The first sample adopts the current tag without sending anything.
            if ((fifth as String?) == null) {
                fifth = tag
            }
            // A tag change sends the measurements taken under the old tag before storing the new
            // one, so each sent event carries a single tag.
            if (!tag.equals(fifth as String?)) {
                sendMemoryEvent()
                fifth = tag
            }
            val now = System.currentTimeMillis()
            val measurement = MemoryMeasurement.newBuilder()
            measurement.c()
            MemoryMeasurement.setTimestamp(measurement.b as MemoryMeasurement, now)
            measurement.c()
            MemoryMeasurement.setUsedBytes(measurement.b as MemoryMeasurement, usedMemory)
            val eventBuilder: A_2 = fourth as MemoryEventBuilder
            eventBuilder.c()
            MemoryEvent.addMeasurement(eventBuilder.b as MemoryEvent, measurement.a() as MemoryMeasurement)
            // E.g. the sixth measurement under one tag triggers a send, and sendMemoryEvent then
            // starts an empty builder.
            if (((fourth as MemoryEventBuilder).b as MemoryEvent).measurementCount() >= 6) {
                sendMemoryEvent()
            }
        }
        // E.g. 150 MB used of a 200 MB max gives 0.25; the cutoff fires only below 0.01, within
        // about 2 MB of the max here.
        val availableFraction = 1.0 - usedMemory.toDouble() / maxMemory
        val message = E0_2.m(usedMemory, "memory used: ", ", max: ").append(maxMemory)
            .append(", available percent: ").append(availableFraction).toString()
        val logger: Logger = first as TaggedLogger
        logger.verbose(message)
        if (availableFraction < 0.01) {
            logger.error("Low memory cutoff reached! Shutting down.")
            (second as BraveMexCore).v(true, "lowMemoryCutoffReached", true)
        }
    }

    /**
     * Flips whether itemData is highlighted under the write lock; null is never added, and removal
     * goes through removeHighlight, whose nested write lock is reentrant for the thread already
     * holding it.
     */
    override fun toggleHighlight(itemData: String?) {
        val lock = third as ReentrantReadWriteLock
        lock.write {
            @Suppress("UNCHECKED_CAST")
            val highlighted = fourth as HashSet<String?>
            if (highlighted.contains(itemData)) {
                removeHighlight(itemData)
            } else if (itemData != null) {
                lock.write {
                    highlighted.add(itemData)
                }
            }
        }
    }

    /**
     * Null is ignored, and removing an item not highlighted changes nothing.
     */
    override fun removeHighlight(itemData: String?) {
        if (itemData != null) {
            (third as ReentrantReadWriteLock).write {
                (fourth as HashSet<*>).remove(itemData)
            }
        }
    }

    override fun prepareItem(itemData: String, state: ItemState, whenDone: DoneCallback) {
        // Styles are resolved on request; nothing to prepare.
    }

    /**
     * Enables target mode in the native settings exactly when the mode is a TargetScanningMode,
     * then applies the settings to the core at once.
     */
    fun setScanningMode(scanningMode: ScanningMode) {
        val settings = first as ScanSettings
        (settings.holder.impl as NativeValroTixSettings).updateForTargetModeEnabled(scanningMode is TargetScanningMode)
        applySettings()
    }

    /**
     * Pushes the settings in first into the core in fifth; setScanningMode relies on this for its
     * change to take effect.
     */
    fun applySettings() {
        val settings = first as ScanSettings
        val core = fifth as ValroTixCore
        (core.holder.impl as NativeValroTix).applySettingsWrapped(settings.holder.impl as NativeValroTixSettings)
    }

    /**
     * Disables the mode when it is enabled or suppressed and then tells the observer; when already
     * stopped, nothing is called.
     */
    fun stopScanning() {
        val core = fifth as ValroTixCore
        if ((core.holder.impl as NativeValroTix).isEnabled() || (core.holder.impl as NativeValroTix).isSuppressed()) {
            (core.holder.impl as NativeValroTix).setEnabled(false)
            val observer = sixth as ValroTixObserver?
            observer?.onDisabled(core)
        }
    }

    /**
     * A suppressed mode only has result suppression lifted and is not enabled here; a disabled one
     * tells the observer first, then enables; an enabled one is left alone.
     */
    fun startScanning() {
        val core = fifth as ValroTixCore
        if ((core.holder.impl as NativeValroTix).isSuppressed()) {
            (core.holder.impl as NativeValroTix).setResultSuppressionEnabled(false)
        } else if (!(core.holder.impl as NativeValroTix).isEnabled()) {
            val observer = sixth as ValroTixObserver?
            observer?.onEnabled(core)
            (core.holder.impl as NativeValroTix).setEnabled(true)
        }
    }

    /**
     * Maps a RecyclerView's scroll state to 0 when idle and 1 for any other state; gives -1 when
     * the class or method is missing, the view is not a RecyclerView, or the call throws, which is
     * logged.
     */
    fun scrollState(view: View): Int {
        val recyclerViewClass = sixth as Class<*>?
        if (recyclerViewClass != null) {
            val getScrollState = second as Method?
            if (getScrollState != null && recyclerViewClass.isInstance(view)) {
                val state = try {
                    getScrollState.invoke(view) as Int
                } catch (e: Throwable) {
                    (first as TaggedLogger).exception("Invoking getScrollState method failed", e)
                    return -1
                }
                if (state == 0) {
                    return 0
                }
                return 1
            }
        }
        return -1
    }

    /**
     * Counts calls in fifth, then rejects user ids over 1024 characters and builds an identify
     * message with the id, anonymous flag and whether the id was seen before. Non-anonymous calls
     * remember the id, mark the state identified and store traits; traits are then added, with
     * name and email as their own fields.
     */
    fun identify(userId: String?, traits: Map<String, String>?, isAnonymous: Boolean?): IdentifyBuilder? {
        val count = fifth as Int
        val isReturning = true
        val calls = count + 1
        fifth = calls
        // E.g. the 11th and later calls return null, warning once on the 10th; the counter keeps
        // growing.
        if (calls > 10) {
            BraveMexCore.o("Max identify calls reached")
            return null
        }
        val logger: Logger = sixth as TaggedLogger
        if (calls == 10) {
            logger.warn("More than 10identify calls on this page. Ignoring future calls.")
        }
        // userId and isAnonymous must be non-null, or !! throws NullPointerException after the
        // call has already been counted.
        if (userId!!.length > 1024) {
            BraveMexCore.o("Too large userID passed to identify() (max 1024 characters)")
            logger.error("Too large userID passed to identify() (max 1024 characters)")
            return null
        }
        val builder = IdentifyMessage.newBuilder()
        builder.c()
        IdentifyMessage.setUserId(builder.b as IdentifyMessage, userId)
        val anonymous: Boolean = isAnonymous!!
        builder.c()
        IdentifyMessage.setAnonymous(builder.b as IdentifyMessage, anonymous)
        @Suppress("UNCHECKED_CAST")
        val seenUsers = first as HashSet<String>
        // A user counts as returning only if an earlier non-anonymous call stored the same id.
        val returning = if (seenUsers.isEmpty() || !seenUsers.contains(userId)) false else isReturning
        builder.c()
        IdentifyMessage.setReturningUser(builder.b as IdentifyMessage, returning)
        // An anonymous call leaves the previous user id and traits in second and fourth as they
        // were.
        if (isAnonymous) {
            third = IdentityState.ANONYMOUS
        } else {
            seenUsers.add(userId)
            second = userId
            third = IdentityState.IDENTIFIED
            fourth = traits
        }
        if (traits == null) {
            return builder
        }
        // Iterates over a snapshot, as the stored traits may be the same map and lose entries below.
        for ((key, value) in ArrayList(traits.entries)) {
            // Values are measured in characters and keys in UTF-8 bytes; e.g. a 50-character key
            // of 3-byte characters is 150 bytes and is dropped, and a dropped trait is also
            // removed from the stored traits.
            if (value.length > 1024) {
                logger.warn("Ignoring large user trait value for key $key (max 1024 characters)")
                @Suppress("UNCHECKED_CAST")
                val stored = fourth as MutableMap<String, String>?
                stored?.remove(key)
                continue
            }
            if (key.toByteArray(StandardCharsets.UTF_8).size > 128) {
                logger.warn("Ignoring large user trait key " + key)
                @Suppress("UNCHECKED_CAST")
                val stored = fourth as MutableMap<String, String>?
                stored?.remove(key)
                continue
            }
            if (!key.equals("name")) {
                if (!key.equals("email")) {
                    builder.c()
                    IdentifyMessage.mutableTraits(builder.b as IdentifyMessage).put(key, value)
                    continue
                }
                builder.c()
                IdentifyMessage.setEmail(builder.b as IdentifyMessage, value)
                continue
            }
            builder.c()
            IdentifyMessage.setName(builder.b as IdentifyMessage, value)
        }
        return builder
    }

    /**
     * Makes a batch whose id pairs the value in second with the next number from the counter in
     * fifth, taken under the lock object in first so two batches never get the same number; first
     * must not be null, and store.create may throw IOException.
     */
    @Throws(IOException::class)
    fun newBatch(): EventBatch {
        (sixth as TaggedLogger).debug("Creating a new batch for " + (second as E_2).c())
        val store = third as BatchStore
        val id = synchronized(first!!) {
            BatchId(second as E_2, (fifth as AtomicInteger).getAndIncrement())
        }
        return store.create(id)
    }

    /**
     * Returns the cached style for the key when fifth has one; otherwise the icon falls back to
     * the default when the provider gives IconStyles.NONE, and the brush is a CustomBrushStyle of
     * the lookup's result, or the default brush when the lookup returns null.
     */
    fun highlightStyle(itemData: String?, state: ItemState): ItemStyle {
        val key = StyleKey(itemData, state)
        @Suppress("UNCHECKED_CAST")
        val cached = (fifth as LinkedHashMap<StyleKey, ItemStyle>).get(key)
        if (cached != null) {
            return cached
        }
        val iconProvider = second as IconProvider
        var icon: IconStyle = iconProvider.icon(state)
        if (icon == IconStyles.NONE) {
            icon = iconProvider.defaultIcon(state)
        }
        val brushProvider = first as BrushProvider
        @Suppress("UNCHECKED_CAST")
        val brush = (brushProvider.brushLookup as Function1<ItemState, PaintBrush?>).invoke(state)
        val none = BrushStyles.NONE
        val style: BrushStyle = if (brush == null) {
            none
        } else {
            CustomBrushStyle(brush)
        }
        val finalBrush = if (style == none) brushProvider.defaultBrush(state) else style
        return ItemStyle(icon, finalBrush)
    }

    /**
     * Sends the buffered measurements, tagged with the tag in fifth, to the core in third and
     * replaces the builder; with no measurements it only logs the count.
     */
    fun sendMemoryEvent() {
        val message = "Sending memory event. Total measurements: " +
            ((fourth as MemoryEventBuilder).b as MemoryEvent).measurementCount()
        (first as TaggedLogger).debug(message)
        if (((fourth as MemoryEventBuilder).b as MemoryEvent).measurementCount() == 0) {
            return
        }
        val builder: A_2 = fourth as MemoryEventBuilder
        val tag = fifth as String?
        builder.c()
        MemoryEvent.setTag(builder.b as MemoryEvent, tag)
        val event = fourth as MemoryEventBuilder
        (third as BraveMexCore).a(21, event)
        // A fresh builder makes the next event start empty, so each measurement is sent once.
        fourth = MemoryEvent.newBuilder()
    }

    /**
     * Adds an event to the current batch in fourth, creating one on first use; the helper lock
     * keeps two callers from creating separate batches, and the batch lock guards the closed check
     * and the add.
     */
    @Synchronized
    @Throws(IOException::class)
    fun addEvent(event: EventMessage) {
        if ((fourth as EventBatch?) == null) {
            fourth = newBatch()
        }
        val batch = fourth as EventBatch
        synchronized(batch) {
            // A closed batch throws IOException without adding the event, and fourth keeps that
            // batch.
            if (batch.closed) {
                throw IOException("Events cannot be added to closed batches! This should never occur in the wild!")
            }
            batch.add(event)
            batch.eventCount++
        }
    }

    /**
     * Sets the flag check tests first, then drops measurements not yet sent.
     */
    override fun onShutdown() {
        sixth = true
        val builder: A_2 = fourth as MemoryEventBuilder
        builder.c()
        MemoryEvent.clearMeasurements(builder.b as MemoryEvent)
    }

    /**
     * A null period is ignored; if the new timeline has the period's uid it is used, otherwise the
     * timeline stored for the period in the previous map in third is kept, and a period found in
     * neither is left out.
     */
    fun addTimeline(builder: FixedMapBuilder, periodId: PeriodId?, timeline: MediaTimeline) {
        if (periodId == null) {
            return
        }
        if (timeline.indexOfPeriod(periodId.periodUid) != -1) {
            builder.put(periodId, timeline)
        } else {
            val known = (third as FixedMap).get(periodId) as MediaTimeline?
            if (known != null) {
                builder.put(periodId, known)
            }
        }
    }

    /**
     * Removes each runnable kept in sixth from the main-thread handler, cancelling those posted
     * there, then empties all six maps; without a handler the runnables are only dropped from the
     * map.
     */
    fun clear() {
        @Suppress("UNCHECKED_CAST")
        val pending = sixth as ConcurrentHashMap<Any, Runnable>
        val runnables = pending.values
        for (runnable in runnables) {
            val mainThread = MainThread.INSTANCE
            val handler = mainThread.handler as Handler?
            handler?.removeCallbacks(runnable)
        }
        pending.clear()
        (third as ConcurrentHashMap<*, *>).clear()
        (first as ConcurrentHashMap<*, *>).clear()
        (second as ConcurrentHashMap<*, *>).clear()
        (fourth as ConcurrentHashMap<*, *>).clear()
        (fifth as ConcurrentHashMap<*, *>).clear()
    }

    /**
     * Adds a continuation built from this helper, run on InlineExecutor(2), and returns the
     * resulting task.
     */
    fun chainResult(task: PendingTask): PendingTask {
        return task.continueWith(InlineExecutor(2), TaskContinuation(20, this))
    }
}
