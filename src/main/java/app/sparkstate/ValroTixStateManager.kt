package app.sparkstate

import app.sparkmode.ScanMode
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTixScanningMode
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTixScanningModeType
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTixStateMachine
import com.belritra.datacapture.barcode.spark.ui.ValroTixMiniPreviewSize
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.TorchState
import com.facebook.imagepipeline.nativecode.b_2
import valrotix.settings.ScanningMode
import valrotix.settings.TargetScanningMode

/**
 * The scanner's state as its views read it: the scan mode (listeners are told of changes), the
 * camera and torch, and the mini preview's size and positions. A position of 0 or less means none
 * was stored.
 */
class ValroTixStateManager(
    private var scanMode: ScanMode,
    private var position: CameraPosition,
    private var torch: TorchState,
    initialScanningMode: ScanningMode
) {
    private val modeListeners = ArrayList<ScanModeListener>()
    private var fullScreen = false
    private var previewX = 0f
    private var previewY = 0f
    private var regularX = 0f
    private var regularY = 0f

    var miniPreviewSize: ValroTixMiniPreviewSize = ValroTixMiniPreviewSize.REGULAR
    var isScanning: Boolean = false
    var controlsLocked: Boolean = false

    // Whether the user is dragging the mini preview.
    private var dragging = false

    fun currentMode(): ScanMode = scanMode

    fun setMode(newMode: ScanMode) {
        val previous = scanMode
        scanMode = newMode
        for (listener in modeListeners.toList()) listener.onModeChanged(previous, newMode)
    }

    fun addModeListener(listener: ScanModeListener) {
        modeListeners.add(listener)
    }

    fun removeModeListener(listener: ScanModeListener) {
        modeListeners.remove(listener)
    }

    fun isFullScreen(): Boolean = fullScreen

    fun setFullScreen(value: Boolean) {
        fullScreen = value
    }

    fun cameraPosition(): CameraPosition = position

    fun updateCameraPosition(value: CameraPosition) {
        position = value
    }

    fun torchState(): TorchState = torch

    fun updateTorchState(value: TorchState) {
        torch = value
    }

    fun previewX(): Float = previewX
    fun previewY(): Float = previewY
    fun regularX(): Float = regularX
    fun regularY(): Float = regularY

    fun updatePreviewX(value: Float) {
        previewX = value
    }

    fun updatePreviewY(value: Float) {
        previewY = value
    }

    fun updateRegularX(value: Float) {
        regularX = value
    }

    fun updateRegularY(value: Float) {
        regularY = value
    }

    fun isDragging(): Boolean = dragging

    fun setDragging(value: Boolean) {
        dragging = value
    }

    /**
     * As the spark scan controller reads it: the scanning mode with its scanning and preview
     * behaviors (told to their trackers), the mode the view settings hold, the view's timeouts,
     * and the flags its buttons set.
     */
    val scanningBehaviorProperty = TrackedProperty(b_2.s(initialScanningMode))
    val previewBehaviorProperty = TrackedProperty(b_2.r(initialScanningMode))
    val zoomProperty = TrackedProperty(false)
    val torchProperty = TrackedProperty(torch)
    val buttonPositionProperty = TrackedProperty()

    /**
     * The view's native scanning-mode handler: each scanning-mode change goes through it, in native
     * modes, to its listeners (the forwarder that takes it on to the spark mode).
     */
    var scanningModeHandler: NativeValroTixStateMachine? = null

    var scanningMode: ScanningMode = initialScanningMode
        set(value) {
            val previous = field
            field = value
            scanningBehaviorProperty.value = b_2.s(value)
            previewBehaviorProperty.value = b_2.r(value)
            scanningModeHandler?.onScanningModeChanged(nativeMode(previous), nativeMode(value))
        }

    private fun nativeMode(mode: ScanningMode) = NativeValroTixScanningMode(
        if (mode is TargetScanningMode) NativeValroTixScanningModeType.TARGET else NativeValroTixScanningModeType.DEFAULT,
        b_2.s(mode),
        b_2.r(mode)
    )

    var mode: ScanningMode = initialScanningMode
    lateinit var viewSettings: ViewSettings
    var suppressResultsOnScan = false
    var inactiveTimerSuspended = false
    var targetModeEnabled = false
    private var triggerActive = false
    private var paused = false

    fun setTriggerActive(value: Boolean) {
        triggerActive = value
    }

    fun setPaused(value: Boolean) {
        paused = value
    }

    var zoomedIn = false
        set(value) {
            field = value
            zoomProperty.value = value
        }

    var cameraPosition: CameraPosition
        get() = position
        set(value) {
            position = value
        }

    var torchState: TorchState
        get() = torch
        set(value) {
            torch = value
            torchProperty.value = value
        }
}
