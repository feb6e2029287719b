/*
 * Builds a fresh CameraCallback on each invoke. It turns off focus gestures, selects 4K video
 * resolution, sets a 2x zoom and assigns four named string and float properties.
 */
package app.pelvodex

import app.camera3.CameraCallback
import com.belritra.datacapture.core.source.FocusGestureStrategy
import com.belritra.datacapture.core.source.VideoResolution

object CameraSettingsFactory : kotlin.jvm.functions.Function0<app.camera3.CameraCallback> {

    override fun invoke(): app.camera3.CameraCallback {
        val settings = CameraCallback()
        settings.setFocusGestureStrategy(FocusGestureStrategy.NONE)
        settings.setVideoResolution(com.belritra.datacapture.core.source.VideoResolution.UHD4K)
        settings.zoomFactor = 2.0f
        // setProperty takes the value first and the property name second, which is the reverse of
        // the usual key-value order.
        settings.setProperty("fourToThree", "preferredAspectRatio")
        settings.setProperty("continuousUntilNoScan", "focusStrategy")
        settings.setProperty(3.0f, "scanPhaseNoSreTimeout")
        settings.setProperty(-1.0f, "exposureTargetBias")
        return settings
    }
}
