package app.camera6

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.params.RggbChannelVector
import android.os.Handler
import java.util.concurrent.atomic.AtomicReference

/**
 * The Camera2 controller's focus and torch state, shared by the capture callbacks: the AF mode of
 * the last frame, the latest capture result, the focus controller (colour gains, auto torch and
 * the request settings), and what a session needs to be reopened. No camera runs in this build,
 * so device and handler stay null until a camera opens.
 */
class AutoFocusController(
    val characteristics: CameraCharacteristics?,
    val focusController: FocusController = FocusController(),
) {
    /** Told (first, an EventSink) with a timestamp event when the first frame starts. */
    var startListener: Pair<Any?, Any?>? = null
    var started = false
    var afMode = 0

    /** second holds the latest capture result. */
    val resultSlot: Pair<Any?, AtomicReference<Any?>> = Pair(null, AtomicReference(null))

    var holder: Any? = null
    var cameraDevice: CameraDevice? = null
    var scanController: SessionController? = null

    /** The same controller, read under these names when the capture is restarted. */
    val sessionController: SessionController?
        get() = scanController

    val scanSessionController: SessionController?
        get() = scanController

    var isScanning = false
    var autoFocusEnabled = true
        private set

    fun setAutoFocusEnabled(enabled: Boolean) {
        autoFocusEnabled = enabled
    }

    /** Forgets the last session's frames: not started, no AF mode and no capture result. */
    fun reset() {
        started = false
        afMode = 0
        resultSlot.second.set(null)
    }

    var isRestartScheduled = false
    var active = false
        private set
    private var handler: Handler? = null

    /** Runs [task] on the camera handler's thread; with no camera running (no handler), at once. */
    fun submit(task: Runnable) {
        val handler = handler
        if (handler != null) handler.post(task) else task.run()
    }

    fun setActive(active: Boolean) {
        this.active = active
    }

    fun getHandler(): Handler? = handler

    fun setHandler(handler: Handler?) {
        this.handler = handler
    }

    interface SessionController {
        fun closeCaptureSession()

        fun restartCapture()
    }

    class FocusController {
        val colorGains = ColorGains()
        var currentRequest: Any? = null
        var autoTorch = false
        var delegateSettings: DelegateSettings? = null
        val torchEstimator = TorchEstimator()
        var torchOn = false
            private set

        /** The settings the current request was built from, and their hash when it was built. */
        var requestSettings: Any? = null
        var requestSettingsHash = 0

        fun updateTorch(on: Boolean) {
            torchOn = on
        }
    }

    /** The colour correction gains of the last frame, applied to the next request. */
    class ColorGains {
        var gains: RggbChannelVector? = null
        var applied: RggbChannelVector? = null
            private set

        fun apply(focusController: FocusController, request: Any?) {
            applied = gains
        }
    }

    class DelegateSettings(val properties: Properties?)

    class Properties(private val values: Map<String, String>) {
        fun getOptionalStringForKeyOrDefault(key: String, default: String?): String? = values[key] ?: default
    }

    /** The focus range the lens reports: the nearest and farthest focus distance. */
    class FocusRange(private val min: Float, private val max: Float) {
        fun minimum(): Float = min

        fun maximum(): Float = max
    }

    /**
     * The auto torch's brightness estimate: running averages over windowSize frames, whether focus
     * is near and since when, the state (1 OFF, 2 ON, 3 DELAY_TO_OFF, 4 DELAY_TO_ON) and its
     * deadlines. Times are durations in their raw Long form.
     */
    class TorchEstimator(
        val windowSize: Int = 10,
        val focusRange: FocusRange = FocusRange(0f, 10f),
        val clock: () -> Any = { System.currentTimeMillis() },
    ) {
        var avgExposure = 0f
        var avgSensitivity = 0f
        var nearFocus = false
        var nearFocusSince = 0L
        var state = 1
        var offDeadline = 0L
        var onDeadline = 0L
    }

    companion object {
        /** Builds a new request from the current settings and records which settings it used. */
        @JvmStatic
        fun rebuildRequest(controller: AutoFocusController) {
            val focus = controller.focusController
            focus.currentRequest = focus.requestSettings
            focus.requestSettingsHash = focus.requestSettings.hashCode()
        }

    }
}
