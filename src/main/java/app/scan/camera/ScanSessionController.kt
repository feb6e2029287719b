/*
 * Holds seven untyped shared fields whose meaning depends on the constructor used. They serve
 * several roles: a scan controller that pairs a lifecycle ResumeState with a StartState and runs
 * stored callbacks, a crash-report file store that lays out directories under the app's files
 * directory, a feedback player, a Camera2 capture helper, and a provider that assembles a
 * HighlightStyle. Each method casts the fields to the types its own role stores, so it works only
 * on an instance whose fields were filled for that role; a mismatched or null field makes the cast
 * throw. The state reads and transitions are @Synchronized on the instance, so scan and lifecycle
 * state change together.
 */
package app.scan.camera

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Handler
import android.util.Log
import android.view.Surface
import capture.CaptureCallbackAdapter
import capture.NoOpFrameCallback
import capture.RequestSettings
import app.camera6.SessionCaptureCallback
import components.ComponentRegistry
import drawables.DrawableResolver
import factory.InstanceFactory
import feedback.FeedbackPlayer
import app.camera6.FrameCallback
import guard.AccessGuard
import identity.IdentifierResult
import inject.ContextHolder
import lifecycle.ResumeState
import lifecycle.StartState
import logging.Log2
import overlay.OverlayWrapper
import packing.LongPacker
import provider.LazyProvider
import report.CrashReportContext
import valrotix.settings.BralaFenSettings
import store.RecordStats
import store.RecordStore
import style.HighlightStyle
import style.StyleScheduler
import timing.Callback2
import timing.Ticker
import views.CountViewOwner
import worker.BackgroundWorker
import java.io.File
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicMarkableReference
import javax.inject.Provider
import kotlin.jvm.internal.FunctionReferenceImpl

// Each constructor stores values of its own kind in the shared fields below.
class ScanSessionController : InstanceFactory {
    @JvmField
    var source: Any? = null

    @JvmField
    var session: Any? = null

    @JvmField
    var target: Any? = null

    @JvmField
    var output: Any? = null

    @JvmField
    var auxiliary: Any? = null

    /**
     * Its type at any moment is whatever the role's constructor or the last writer, such as
     * applyFeedback or setLifecycle, stored: lifecycleState reads it as ResumeState,
     * playHapticFeedback as FeedbackPlayer and the capture methods as an optional Handler.
     */
    @JvmField
    var state: Any? = null

    /**
     * Holds the StartState in the scan-controller role, where scanState reads it; retriggerCapture
     * instead reads it as the CaptureRequest to send again.
     */
    @JvmField
    var current: Any? = null

    /**
     * As the spark scan view's feedback manager (session holds the BralaFenSettings, state the
     * last feedback played): the views that flash on an error and on a success.
     */
    @JvmField
    var errorFlashView: Any? = null

    @JvmField
    var successFlashView: Any? = null

    /** The feedback is over: the last one played is let go. */
    fun reset() {
        state = null
    }

    constructor(
        startScanning: () -> Unit,
        stopScanning: () -> Unit,
        onFreezeScanning: () -> Unit,
        release: () -> Unit,
        resetScanning: () -> Unit,
        initialScanState: StartState
    ) {
        // Because the lifecycle starts as Initialized, startScanning and freezeScanning only
        // record the new scan state and run no callback until setLifecycle(ResumeState.Resumed);
        // stopScanning runs its callback in any lifecycle state.
        val initialLifecycleState = ResumeState.Initialized
        // startScanning, stopScanning, release and resetScanning must be function references
        // (FunctionReferenceImpl), or construction throws ClassCastException; onFreezeScanning is
        // stored as any function and read back later as Function0.
        source = startScanning as FunctionReferenceImpl
        session = stopScanning as FunctionReferenceImpl
        target = onFreezeScanning
        output = release as FunctionReferenceImpl
        auxiliary = resetScanning as FunctionReferenceImpl
        state = initialLifecycleState
        current = initialScanState
    }

    constructor(set: Set<*>?, name: String?, label: String?) {
        val logger = Log2.instance
        // A null set becomes the empty set; otherwise session keeps a read-only view, so later
        // changes to the caller's set still show through it.
        val scopes: Set<*> = if (set == null) {
            Collections.emptySet<Any>()
        } else {
            Collections.unmodifiableSet(set)
        }
        session = scopes
        val overrides: Map<*, *> = Collections.emptyMap<Any, Any>()
        output = overrides
        source = name
        auxiliary = label
        state = logger
        // target gets its own HashSet copy wrapped read-only, so unlike session it keeps the
        // contents as they were at construction.
        val combined = HashSet<Any?>(scopes)
        val iterator = overrides.values.iterator()
        if (iterator.hasNext()) {
            throw kotlin.collections.a_2.e(iterator)
        }
        target = Collections.unmodifiableSet(combined)
    }

    constructor(context: Context) {
        val identifier = (LongPacker.shared.identify(context) as IdentifierResult).value
        source = identifier
        val filesDir = context.filesDir
        session = filesDir
        // An empty identifier selects the fixed legacy name. Otherwise the name is
        // .crashlytics.v3, a separator, then the identifier with each character outside letters,
        // digits and dots turned into an underscore; past 40 characters it is whatever
        // CountViewOwner.shorten returns instead. Example: identifier app:main gives
        // .crashlytics.v3/app_main on Android.
        val dirName = if (!identifier.isEmpty()) {
            StringBuilder(".crashlytics.v3").append(File.separator)
                .append(if (identifier.length > 40) CountViewOwner.shorten(identifier) else identifier.replace(Regex("[^a-zA-Z0-9.]"), "_")).toString()
        } else {
            ".com.google.firebase.crashlytics.files.v1"
        }
        val rootDir = File(filesDir, dirName)
        // The root is prepared before its subdirectories: if a plain file sits at the root path,
        // prepareDirectory deletes it first, whereas mkdirs for a child would fail on it.
        prepareDirectory(rootDir)
        target = rootDir
        val openSessionsDir = File(rootDir, "open-sessions")
        prepareDirectory(openSessionsDir)
        output = openSessionsDir
        val reportsDir = File(rootDir, "reports")
        prepareDirectory(reportsDir)
        auxiliary = reportsDir
        val priorityReportsDir = File(rootDir, "priority-reports")
        prepareDirectory(priorityReportsDir)
        state = priorityReportsDir
        val nativeReportsDir = File(rootDir, "native-reports")
        prepareDirectory(nativeReportsDir)
        current = nativeReportsDir
    }

    constructor(sessionId: String, fileStore: ScanSessionController, worker: BackgroundWorker) {
        // Both CrashReportContext objects wrap this same instance and differ only in their flag,
        // false in output and true in auxiliary; current starts as an empty, unmarked reference.
        output = CrashReportContext(this, false)
        auxiliary = CrashReportContext(this, true)
        state = OverlayWrapper(11)
        current = AtomicMarkableReference<Any?>(null, false)
        source = sessionId
        session = DrawableResolver(fileStore)
        target = worker
    }

    /**
     * Leaves every shared field null; a method that casts a still-null field to a non-null type
     * throws.
     */
    constructor()

    @Synchronized
    fun freezeScanning() {
        val previous = scanState()
        val frozen = StartState.Frozen
        // An unchanged state returns at once, so a repeated freeze never reruns the callback.
        // Otherwise Frozen is recorded in every lifecycle state, but the callback in target runs
        // only while Resumed; for example, Started while Paused becomes Frozen with no callback.
        if (previous == frozen) {
            return
        }
        current = frozen
        val lifecycle = lifecycleState()
        if (lifecycle == ResumeState.Resumed) {
            (target as Function0<*>).invoke()
        }
    }

    fun applyFeedback(feedback: FeedbackPlayer?) {
        // The two preference reads decide each channel, with the settings' defaults passed as
        // fallback values. A null feedback still produces, stores and plays a player whose haptic
        // and sound are both null. Example: haptic on, sound off and a non-null feedback give
        // FeedbackPlayer(feedback.haptic, null).
        val settings = session as BralaFenSettings
        val defaults = settings.defaults
        val hapticDefault = defaults.hapticEnabled
        val preferences = settings.preferences
        val hapticEnabled = preferences.getBoolean("spark-scan-feedback-haptic-enabled", hapticDefault)
        val soundEnabled = preferences.getBoolean("spark-scan-feedback-sound-enabled", defaults.soundEnabled)
        val player = FeedbackPlayer(
            if (hapticEnabled && feedback != null) feedback.haptic else null,
            if (soundEnabled && feedback != null) feedback.sound else null
        )
        // Stored before playing so that playHapticFeedback can replay this same player later.
        state = player
        player.play()
    }

    fun retriggerCapture(): Boolean {
        val captureSession = session as CameraCaptureSession
        // Pending and in-flight captures are aborted before the stored request is sent once; a
        // null Handler lets Camera2 deliver callbacks on the calling thread's looper. Access
        // errors and a closed session come back as false rather than being thrown.
        return try {
            captureSession.abortCaptures()
            captureSession.capture(current as CaptureRequest, SessionCaptureCallback(), state as Handler?)
            true
        } catch (e: CameraAccessException) {
            false
        } catch (e: IllegalStateException) {
            false
        }
    }

    fun captureOnce(requestSettings: RequestSettings): Boolean {
        val callback = NoOpFrameCallback.shared
        try {
            val device = source as CameraDevice
            val previewSurface = target as Surface
            val surface = (output as ImageReader).surface
            // The request starts from the preview template and targets both the preview surface
            // and the reader surface; Camera2 rejects it with IllegalArgumentException, returned
            // here as false, if either surface is not an output of the session.
            val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            builder.addTarget(previewSurface)
            builder.addTarget(surface)
            (session as CameraCaptureSession).capture(requestSettings.build(builder), CaptureCallbackAdapter(callback), state as Handler?)
            return true
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            return false
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            return false
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return false
        } catch (e: SecurityException) {
            e.printStackTrace()
            return false
        }
    }

    fun startRepeating(requestSettings: RequestSettings, callback: FrameCallback): Boolean {
        try {
            val device = source as CameraDevice
            val previewSurface = target as Surface
            val surface = (output as ImageReader).surface
            val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            // Unlike captureOnce, setRepeatingRequest replaces any repeating request the session
            // already has, and the given callback is wrapped in CaptureCallbackAdapter for every
            // capture of that request.
            builder.addTarget(previewSurface)
            builder.addTarget(surface)
            (session as CameraCaptureSession)
                .setRepeatingRequest(requestSettings.build(builder), CaptureCallbackAdapter(callback), state as Handler?)
            return true
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            return false
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            return false
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return false
        } catch (e: SecurityException) {
            e.printStackTrace()
            return false
        }
    }

    fun playHapticFeedback() {
        val settings = session as BralaFenSettings
        val hapticDefault = settings.defaults.hapticEnabled
        // Only the haptic preference is checked here, and nothing plays when state holds null.
        if (!settings.preferences.getBoolean("spark-scan-feedback-haptic-enabled", hapticDefault)) {
            return
        }
        // The stored player is the one applyFeedback built, so it may still carry a sound that the
        // sound preference allowed at that time.
        val player = state as FeedbackPlayer?
        player?.play()
    }

    /**
     * Synchronized, so a read never interleaves with a transition made by startScanning,
     * stopScanning, freezeScanning or setLifecycle on the same instance.
     */
    @Synchronized
    fun lifecycleState(): ResumeState {
        return state as ResumeState
    }

    /**
     * Pauses the session: the lifecycle becomes Paused and a started scan has its stop callback run
     * (the scan state stays, so resuming can start it again). A repeated pause does nothing.
     */
    @Synchronized
    fun pause() {
        if (lifecycleState() != ResumeState.Paused) {
            setLifecycle(ResumeState.Paused)
            if (scanState().isStarted()) {
                captureSession()
            }
        }
    }

    /**
     * The pick session this controller drives, set by whoever builds it; nativeSession() is the
     * native pick mode.
     */
    lateinit var sessionHolder: PickSessionHolder

    class PickSessionHolder(
        private val nativePick: com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTec
    ) {
        fun nativeSession() = nativePick
    }

    /**
     * The scan state as a holder: value is scanState() at each read.
     */
    val stateHolder = ScanStateHolder(this)

    class ScanStateHolder(private val controller: ScanSessionController) {
        val value: Any?
            get() = controller.scanState()
    }

    /**
     * The lifecycle state as a property: reads lifecycleState(), writes through setLifecycle.
     */
    var lifecycleState: ResumeState
        get() = lifecycleState()
        set(value) = setLifecycle(value)

    /**
     * Records the new lifecycle state; start and freeze run their callbacks only while it is
     * Resumed.
     */
    @Synchronized
    fun setLifecycle(newState: ResumeState) {
        // Only the field changes; no callback runs here, whatever the old and new states are.
        state = newState
    }

    /**
     * Pausing: runs the stop callback (session) but keeps the scan state, so resuming can start the
     * scan again.
     */
    fun captureSession() {
        ((session as FunctionReferenceImpl) as Function0<*>).invoke()
    }

    /**
     * Stops the scan (state and callback), as stopScanning.
     */
    fun stop() {
        // Delegates fully, so the same rule applies: a scan already Stopped runs no callback.
        stopScanning()
    }

    /**
     * Releases the frame reader: runs the release callback (output).
     */
    fun yuvImageReader() {
        ((output as FunctionReferenceImpl) as Function0<*>).invoke()
    }

    override fun get(): Any {
        // Every call resolves each provider again and builds a new HighlightStyle with new
        // Callback2 and Ticker objects, so nothing is cached here.
        val context = (source as ContextHolder).instance as Context
        val registry = (session as Provider<*>).get() as ComponentRegistry
        val store = (target as Provider<*>).get() as RecordStore
        val scheduler = (output as LazyProvider).get() as StyleScheduler
        val executor = (auxiliary as Provider<*>).get() as Executor
        val guard = (state as Provider<*>).get() as AccessGuard
        val callback = Callback2(2)
        val ticker = Ticker(2)
        val stats = (current as Provider<*>).get() as RecordStats
        return HighlightStyle(context, registry, store, scheduler, executor, guard, callback, ticker, stats)
    }

    fun closeSession() {
        val captureSession = session as CameraCaptureSession
        // If abortCaptures throws, close is skipped, but both exceptions are swallowed, so the
        // reader's surface below is still released.
        try {
            captureSession.abortCaptures()
            captureSession.close()
        } catch (e: CameraAccessException) {
            // Ignored: the surface is released regardless.
        } catch (e: IllegalStateException) {
            // Ignored: the surface is released regardless.
        }
        (output as ImageReader).surface.release()
    }

    @Synchronized
    fun scanState(): StartState {
        return current as StartState
    }

    fun deleteLegacyDirectory(name: String) {
        // name is resolved against the files directory kept in session, not against the versioned
        // root kept in target.
        val file = File(session as File, name)
        // The message is logged only when the top directory itself is gone.
        if (file.exists() && recursiveDelete(file)) {
            val message = "Deleted previous Crashlytics file system: " + file.path
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
        }
    }

    @Synchronized
    fun startScanning() {
        val previous = scanState()
        val started = StartState.Started
        // Same rule as freezeScanning: Started is recorded in any lifecycle state, and the
        // callback in source runs only while Resumed. Example: Stopped while Resumed becomes
        // Started and runs it; a second call returns at once.
        if (previous == started) {
            return
        }
        current = started
        val lifecycle = lifecycleState()
        if (lifecycle == ResumeState.Resumed) {
            ((source as FunctionReferenceImpl) as Function0<*>).invoke()
        }
    }

    @Synchronized
    fun stopScanning() {
        val previous = scanState()
        val stopped = StartState.Stopped
        // Unlike start and freeze, the stop callback in session runs in any lifecycle state unless
        // the scan was already Stopped; for example, Frozen while Paused still runs it.
        if (previous == stopped) {
            return
        }
        current = stopped
        ((session as FunctionReferenceImpl) as Function0<*>).invoke()
    }

    fun nativeSessionDir(sessionId: String): File {
        // Both directories are created on demand and mkdirs results are ignored, so the returned
        // path may not exist. Example: session id s1 gives open-sessions/s1/native under the root.
        val openSessionsDir = output as File
        val sessionDir = File(openSessionsDir, sessionId)
        sessionDir.mkdirs()
        val nativeDir = File(sessionDir, "native")
        nativeDir.mkdirs()
        return nativeDir
    }

    fun sessionFile(sessionId: String, fileName: String): File {
        // Only the session directory is created; the returned file itself is not.
        val openSessionsDir = output as File
        val sessionDir = File(openSessionsDir, sessionId)
        sessionDir.mkdirs()
        return File(sessionDir, fileName)
    }

    companion object {
        @JvmStatic
        @Synchronized
        fun prepareDirectory(file: File) {
            if (file.exists()) {
                if (file.isDirectory) {
                    return
                }
                val message = "Unexpected non-directory file: $file; deleting file and creating new directory."
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
                file.delete()
            }
            if (!file.mkdirs()) {
                Log.e("FirebaseCrashlytics", "Could not create Crashlytics-specific directory: $file", null)
            }
        }

        @JvmStatic
        fun recursiveDelete(file: File): Boolean {
            // listFiles returns null for a plain file or an unreadable directory, and then only
            // the path itself is deleted. Failures on children are ignored; the result tells only
            // whether the top path was deleted, which fails while any child remains.
            val files = file.listFiles()
            if (files != null) {
                for (child in files) {
                    recursiveDelete(child)
                }
            }
            return file.delete()
        }

        @JvmStatic
        fun safeList(items: Array<Any?>?): List<*> {
            return if (items == null) Collections.emptyList<Any>() else items.asList()
        }
    }
}
