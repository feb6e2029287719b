package valrotix.settings

import android.content.Context
import android.widget.FrameLayout
import app.callbacks2.DragTouchListener
import app.callbacks2.OverlayController
import app.camera.CameraController
import app.camera.InterceptorChain
import app.camera.ScanSettings2
import app.context.DataCaptureContext
import app.diagnostics.DiagnosticsHelper
import app.overlay2.OverlayController as ToastPresenter
import app.scan.camera.ScanSessionController
import app.scanui.ValroTixMiniPreview
import app.sparkmode.DefaultScanMode
import app.sparkmode.TargetScanMode
import app.sparkstate.ValroTixCameraManager
import app.sparkstate.ValroTixStateManager
import app.ui.ValroTixController
import app.ui.ValroTixHandler
import app.valrotix.SparkScanner
import app.wrapper.DelegateHolder
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTixStateMachine
import com.facebook.react.views.text.b_2
import java.util.Timer
import java.util.concurrent.Executors

/**
 * The ValroTix scan view: a view group holding the scanner UI container, the scanner it drives and
 * the spark scan controller (cameraController) built for the mode and capture context it shows.
 * pause() stops scanning and the camera; resume() starts scanning again.
 */
class PauseStateController(
    context: Context,
    mode: DiagnosticsHelper,
    dataCaptureContext: DataCaptureContext
) : FrameLayout(context) {
    /** Whether the scanner is running. */
    class Scanner {
        var isRunning: Boolean = false
            private set

        fun resume() {
            isRunning = true
        }

        fun pause() {
            isRunning = false
        }
    }

    /** The view's parts: the container the scanner UI is shown in. */
    class Views(val container: FrameLayout)

    /**
     * Lays the view out again after a half turn of the display, which brings no configuration
     * change of its own.
     */
    inner class RotationHandler {
        fun handleClusterTap() {
            updateUi()
            requestLayout()
        }
    }

    val scanner = Scanner()
    val views = Views(FrameLayout(context).also { addView(it) })

    /**
     * The spark scan controller and its parts, made from the view's default settings on first use
     * (its mini preview and button layer are views of their own, with their toast and buttons).
     * The analytics manager's executor and timer are unused in that role: the executor starts no
     * thread until given work, and the timer's thread is a daemon.
     */
    val cameraController: ValroTixController by lazy {
        val settings = BralaFenSettings()
        val stateManager = ValroTixStateManager(
            if (settings.targetModeEnabled) TargetScanMode() else DefaultScanMode(),
            settings.cameraPosition,
            settings.torchState,
            settings.scanningMode
        )
        val miniPreview = ValroTixMiniPreview(
            context,
            dataCaptureContext,
            SparkScanner(mode.nativeHolder),
            stateManager,
            ValroTixCameraManager()
        )
        val scanButton = OverlayController(
            context,
            DragTouchListener(context, ScanSettings2(context, true)),
            null,
            0,
            0,
            0,
            0,
            null
        )
        val feedbackManager = ScanSessionController().also { it.session = settings }
        val analyticsManager = InterceptorChain(
            settings.sessionTimeout,
            Executors.newSingleThreadExecutor(),
            DelegateHolder(),
            Timer(true),
            b_2()
        ).also { it.stateManager = stateManager }
        ValroTixController(
            this,
            stateManager,
            mode,
            settings,
            CameraController(),
            miniPreview,
            scanButton,
            feedbackManager,
            ToastPresenter(miniPreview, settings),
            analyticsManager,
            NativeValroTixStateMachine()
        ).also { it.handler = ValroTixHandler(it) }
    }

    /** The display rotation last seen by the orientation listener. */
    var lastRotation = 0
    val pauseListener = RotationHandler()
    private val orientationListener = OrientationChangeListener(this, context)

    private var delegate: Any? = null
    private var uiListener: Any? = null
    private var uiSettingsJson: String? = null

    fun setFeedbackDelegate(delegate: Any?) {
        this.delegate = delegate
    }

    fun getFeedbackDelegate(): Any? = delegate

    fun setListener(listener: Any?) {
        uiListener = listener
    }

    fun getListener(): Any? = uiListener

    fun setUiSettingsJson(json: String) {
        uiSettingsJson = json
    }

    /** Redraws the view's controls from its current state. */
    fun updateUi() {
        views.container.invalidate()
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        orientationListener.enable()
    }

    override fun onDetachedFromWindow() {
        orientationListener.disable()
        super.onDetachedFromWindow()
    }

    fun pause() {
        scanner.pause()
        cameraController.stopScanning(false)
    }

    fun resume() {
        scanner.resume()
    }
}
