/*
 * Holds one mutable set of scanning, feedback, toast, zoom and camera options, each field starting
 * from a constant in the companion object. Equality and hashing compare the sixteen option fields
 * by value, so two separately built objects with the same values are equal. The preferences
 * reference is left out of both. Building the companion runs the native create call of
 * DefaultScanningMode once, for the shared default mode.
 */
package valrotix.settings

import android.content.SharedPreferences
import com.belritra.datacapture.barcode.spark.ui.ValroTixMiniPreviewSize
import com.belritra.datacapture.barcode.spark.ui.ValroTixPreviewBehavior
import com.belritra.datacapture.barcode.spark.ui.ValroTixScanningBehavior
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.TorchState
import kotlin.time.Duration.Companion.milliseconds
import timing.TimeoutConfig

class BralaFenSettings {
    var targetModeEnabled: Boolean = false
    /** Whether the view's trigger button starts and stops scanning while pressed. */
    var triggerEnabled: Boolean = false
    /**
     * Defaults to a 5000 ms timeout, half the 10000 ms pause timeout below.
     */
    var sessionTimeout: TimeoutConfig = SESSION_TIMEOUT
    var torchState: TorchState = DEFAULT_TORCH_STATE
    var scanningMode: ScanningMode = DEFAULT_SCANNING_MODE
    var soundEnabled: Boolean = true
    var hapticEnabled: Boolean = true
    var visualFeedbackEnabled: Boolean = true
    /**
     * Null is a state of its own, apart from any number; hashCode maps it to 0, so null and 0 hash
     * alike but equals still tells them apart.
     */
    var maxCodesPerFrame: Int? = null
    var previewVisible: Boolean = true
    var toastSettings: ToastSettings = DEFAULT_TOAST_SETTINGS
    var pauseTimeout: TimeoutConfig = PAUSE_TIMEOUT
    var initialZoom: Float = 1f
    /**
     * Starts at 2f, twice the 1f initial zoom above.
     */
    var zoomedInFactor: Float = 2f
    var cameraPosition: CameraPosition = DEFAULT_CAMERA_POSITION
    var miniPreviewSize: ValroTixMiniPreviewSize = DEFAULT_MINI_PREVIEW_SIZE

    /**
     * The values used when no preference is stored: this object's own.
     */
    val defaults: BralaFenSettings
        get() = this

    /**
     * The user's stored feedback preferences, set by whoever attaches these settings to a context.
     * Not part of equals or hashCode.
     */
    lateinit var preferences: SharedPreferences

    /**
     * Compares all sixteen fields; a new field must be added here and in hashCode, or equal
     * objects can hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes, so an instance of a subclass is never equal to a plain
        // BralaFenSettings.
        if (javaClass != other?.javaClass) return false
        other as BralaFenSettings
        if (sessionTimeout != other.sessionTimeout) return false
        if (torchState != other.torchState) return false
        if (scanningMode != other.scanningMode) return false
        if (soundEnabled != other.soundEnabled) return false
        if (hapticEnabled != other.hapticEnabled) return false
        if (visualFeedbackEnabled != other.visualFeedbackEnabled) return false
        if (targetModeEnabled != other.targetModeEnabled) return false
        if (triggerEnabled != other.triggerEnabled) return false
        if (maxCodesPerFrame != other.maxCodesPerFrame) return false
        if (previewVisible != other.previewVisible) return false
        if (toastSettings != other.toastSettings) return false
        if (pauseTimeout != other.pauseTimeout) return false
        if (initialZoom != other.initialZoom) return false
        if (zoomedInFactor != other.zoomedInFactor) return false
        if (cameraPosition != other.cameraPosition) return false
        return miniPreviewSize == other.miniPreviewSize
    }

    override fun hashCode(): Int {
        // Folds each field in with the usual multiply-by-31 step, in the same field order as
        // equals.
        var result = sessionTimeout.hashCode()
        result = 31 * result + torchState.hashCode()
        result = 31 * result + scanningMode.hashCode()
        result = 31 * result + soundEnabled.hashCode()
        result = 31 * result + hapticEnabled.hashCode()
        result = 31 * result + visualFeedbackEnabled.hashCode()
        result = 31 * result + targetModeEnabled.hashCode()
        result = 31 * result + triggerEnabled.hashCode()
        result = 31 * result + (maxCodesPerFrame ?: 0)
        result = 31 * result + previewVisible.hashCode()
        result = 31 * result + toastSettings.hashCode()
        result = 31 * result + pauseTimeout.hashCode()
        result = 31 * result + initialZoom.hashCode()
        result = 31 * result + zoomedInFactor.hashCode()
        result = 31 * result + cameraPosition.hashCode()
        result = 31 * result + miniPreviewSize.hashCode()
        return result
    }

    /**
     * These defaults are single objects shared by every new instance; ToastSettings has var
     * fields, so changing a field of the default toastSettings in place is seen by every instance
     * still holding it.
     */
    companion object {
        /**
         * Building this value runs DefaultScanningMode's init, so the native create call happens
         * here, when the class is initialised.
         */
        private val DEFAULT_SCANNING_MODE =
            DefaultScanningMode(ValroTixScanningBehavior.SINGLE, ValroTixPreviewBehavior.DEFAULT)
        private val PAUSE_TIMEOUT =  TimeoutConfig(10000L.milliseconds)
        private val DEFAULT_CAMERA_POSITION = CameraPosition.WORLD_FACING
        private val SESSION_TIMEOUT =  TimeoutConfig(5000L.milliseconds)
        private val DEFAULT_TORCH_STATE = TorchState.OFF
        private val DEFAULT_TOAST_SETTINGS = ToastSettings()
        /**
         * The only public default, readable from outside the class.
         */
        val DEFAULT_MINI_PREVIEW_SIZE = ValroTixMiniPreviewSize.REGULAR
    }
}
