/*
 * Base for per-device camera tuning: a subclass supplies a model pattern and may override
 * settings, parameter hooks, frame-rate choice and focus capabilities, while the defaults here
 * choose Camera2 and continuous-until-no-scan focus only on SDK 33 and later.
 */
package camera.focus

import android.hardware.Camera
import android.os.Build
import android.util.Range
import com.belritra.datacapture.core.internal.module.source.NativeCameraApi
import com.belritra.datacapture.core.internal.module.source.NativeFocusStrategy
import defaultconfig.DefaultTextRangeConfig
import garnoro.PrimaryGarnoRo

abstract class CameraFocusStrategy {
    val defaultSettings = CameraSettings(
        continuousFocus = false,
        useFlash = true,
        useAutoFocus = true,
        flashDebounceMs = 0f,
        useSdkZoom = false,
        usePinchToZoom = false,
        frameRate = -1
    )

    abstract fun getModelPattern(): String

    open fun configure(camParams: Camera.Parameters) {}

    open fun pickFpsRange(frameRateRanges: Array<Range<Int>>, requested: Float): Range<Int>? = null

    /**
     * True only for instances of DefaultTextRangeConfig or its subclasses, unless a subclass
     * overrides it.
     */
    open fun supportsTapToFocus(): Boolean = this is DefaultTextRangeConfig

    open fun getSettings(): CameraSettings = defaultSettings

    open fun isExposureLocked(): Boolean = false

    open fun isMeteringLocked(): Boolean = false

    open fun isContinuousUntilNoScanSupported(): Boolean = Build.VERSION.SDK_INT >= 33

    open fun isVideoStabilized(): Boolean = false

    open fun getFocusStrategy(): NativeFocusStrategy? = (Build.VERSION.SDK_INT >= 33)
        .let { supported ->
            if (supported) NativeFocusStrategy.CONTINUOUS_UNTIL_NO_SCAN else null
        }

    /**
     * Every subclass except PrimaryGarnoRo answers true unless it overrides this.
     */
    open fun isAutoFocusPreferred(): Boolean = this !is PrimaryGarnoRo

    /**
     * Shares the SDK 33 threshold with getFocusStrategy and isContinuousUntilNoScanSupported, so
     * these three defaults change together.
     */
    open fun getCameraApi(): NativeCameraApi = (Build.VERSION.SDK_INT >= 33)
        .let { isAndroid13Plus ->
            if (isAndroid13Plus) NativeCameraApi.CAMERA2 else NativeCameraApi.CAMERA1
        }

    open fun getMaxMeteringAreas(): Int = Int.MAX_VALUE

    open fun selectFrameRateRange(frameRateRanges: Array<Range<Int>>, requested: Float): Range<Int>? = null

    companion object {
        @JvmStatic
        fun applyExposureCompensation(camParams: Camera.Parameters, ratio: Float) {
            val step = camParams.getExposureCompensationStep()
            val min = camParams.getMinExposureCompensation()
            val max = camParams.getMaxExposureCompensation()
            val adjusted = Math.round(ratio / step)
            camParams.setExposureCompensation(Math.min(max, Math.max(min, adjusted)))
        }
    }

    /**
     * Each strategy instance gets its own keys object holding the default focus-mode strings.
     */
    val parameterKeys = CameraParametersKeys()
}
