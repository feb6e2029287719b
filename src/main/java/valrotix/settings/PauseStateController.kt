package valrotix.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.barcode.input.ReceiverBoundFunction
import app.callbacks2.DragTouchListener
import app.callbacks2.OverlayController
import app.callbacks2.ScanToolbar
import app.callbacks2.TriggerButton
import app.camera.BarcodeCountOverlayUiListener
import app.camera.CameraController
import app.camera.InterceptorChain
import app.camera.ScanSettings2
import app.context.DataCaptureContext
import app.diagnostics.DiagnosticsHelper
import app.overlay2.OverlayController as ToastPresenter
import app.scan.camera.ScanSessionController
import app.mode.SizeModeHolder
import app.scanui.ValroTixMiniPreview
import app.sparkmode.DefaultScanMode
import app.sparkmode.ScanContainer
import app.sparkmode.TargetScanMode
import app.sparkstate.ValroTixCameraManager
import app.sparkstate.ValroTixStateManager
import app.sparkstate.ViewSettings
import app.ui.ValroTixController
import app.ui.ValroTixHandler
import app.valrotix.SparkScanner
import app.wrapper.DelegateHolder
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTixStateMachine
import com.ca.fastapp.R
import com.facebook.react.views.text.b_2
import java.util.Timer
import java.util.concurrent.Executors
import valrotix.mode.ScanningModeForwarder

/**
 * The ValroTix scan view: a view group holding the scanner UI container, the mini preview and the
 * button layer, the scanner it drives and the spark scan controller (cameraController) built for
 * the mode and capture context it shows, with the settings the view JSON gave (settings).
 * pause() stops scanning and the camera; resume() starts the controller.
 */
class PauseStateController(
    context: Context,
    mode: DiagnosticsHelper,
    dataCaptureContext: DataCaptureContext,
    val settings: BralaFenSettings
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
     * The spark scan controller and its parts, made from the view's settings (its mini preview and
     * button layer are views of their own, with their toast and buttons, and are added to this
     * view). The feedback preferences are the ones the button layer keeps its place in. The
     * analytics manager's executor and timer are unused in that role: the executor starts no
     * thread until given work, and the timer's thread is a daemon. The native state machine is the
     * view's native side: its scanning-mode changes reach the controller through the forwarder and
     * the internal listener, and its analytics reads the analytics manager's properties.
     */
    val cameraController: ValroTixController = run {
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
        miniPreview.container = ScanContainer(this)
        val buttonPlacement = ScanSettings2(context, true)
        settings.preferences = buttonPlacement.prefs
        val scanButton = OverlayController(
            context,
            DragTouchListener(context, buttonPlacement),
            null,
            0,
            0,
            0,
            0,
            null
        )
        addView(miniPreview)
        addView(scanButton)
        // The trigger button and the toolbar sit beside the layer, not in it: the controller
        // clears the layer's views whenever it puts a fresh compact scan button there.
        scanButton.triggerButton = TriggerButton(context).also { addView(it) }
        scanButton.toolbar = ScanToolbar(context).also { toolbar ->
            LayoutInflater.from(context).inflate(R.layout.valrotix_toolbar, toolbar, true)
            addView(toolbar)
        }
        val feedbackManager = ScanSessionController().also { it.session = settings }
        val analyticsManager = InterceptorChain(
            settings.sessionTimeout,
            Executors.newSingleThreadExecutor(),
            DelegateHolder(),
            Timer(true),
            b_2()
        ).also { it.stateManager = stateManager }
        val nativeStateMachine = NativeValroTixStateMachine()
        nativeStateMachine.setPropertyPushSource(AnalyticsPropertySource(analyticsManager))
        val internalListener = BarcodeCountOverlayUiListener(this)
        nativeStateMachine.addScanningModeHandlerListener(ScanningModeForwarder(internalListener, stateManager))
        stateManager.scanningModeHandler = nativeStateMachine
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
            nativeStateMachine
        ).also { controller ->
            internalListener.scanningModeListeners.add(controller)
            val handler = ValroTixHandler(controller)
            controller.handler = handler
            // The camera's preview shows in this view (message 16 shows its container there).
            controller.cameraManager.previewHolder = CameraController.PreviewHolder(this)
            // A tap on the toolbar's camera-switch or target-mode button is the handler's message
            // 29 or 16.
            scanButton.toolbar?.findViewById<View>(R.id.valrotix_camera_switch)
                ?.setOnClickListener { handler.sendEmptyMessage(29) }
            scanButton.toolbar?.findViewById<View>(R.id.valrotix_target_mode)
                ?.setOnClickListener { handler.sendEmptyMessage(16) }
        }
    }

    /**
     * The controller's lifecycle (ReceiverBoundFunction kind 24, bound to this view): it acts on
     * the event's ordinal, 0 resuming the controller through its handler, 1 stopping scanning and
     * 2 closing it.
     */
    private val lifecycle = ReceiverBoundFunction(
        1, this, PauseStateController::class.java,
        "onLifecycleEvent", "onLifecycleEvent(Lapp/mode/SizeModeHolder;)V", 0, 24
    )

    init {
        applySettings()
    }

    /**
     * Hands the settings' timeouts to the state manager: a capturing view turns inactive after the
     * session timeout, and an inactive (paused) one idle after the pause timeout.
     */
    fun applySettings() {
        cameraController.stateManager.viewSettings =
            ViewSettings(settings.pauseTimeout, settings.sessionTimeout, settings.pauseTimeout)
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
        lifecycle.invoke(SizeModeHolder.values()[1])
    }

    fun resume() {
        scanner.resume()
        lifecycle.invoke(SizeModeHolder.values()[0])
    }
}
