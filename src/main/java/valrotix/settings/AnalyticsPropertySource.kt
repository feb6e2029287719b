/*
 * Resolves a property name to one of six behavior subjects held by the given InterceptorChain, so
 * the push source base class can look up a property by its string key.
 */
package valrotix.settings

import app.camera.InterceptorChain
import com.belritra.datacapture.core.internal.sdk.analytics.NativePropertyBehaviorSubject
import com.belritra.datacapture.core.internal.sdk.analytics.NativePropertyPushSource

class AnalyticsPropertySource(
    val analyticsManager: InterceptorChain
) : NativePropertyPushSource() {
    @Suppress("CyclomaticComplexMethod")
    override fun getBehaviorSubject(key: String?): NativePropertyBehaviorSubject? {
        // Keys match exactly; a null or unlisted key falls to else and yields null.
        val property = when (key) {
            "sound_enabled" -> analyticsManager.soundEnabledProperty
            "haptic_enabled" -> analyticsManager.hapticEnabledProperty
            "torch_state" -> analyticsManager.torchStateProperty
            "camera_position" -> analyticsManager.cameraPositionProperty
            "scanning_mode" -> analyticsManager.scanningModeProperty
            "session_stop_reason" -> analyticsManager.sessionStopReasonProperty
            else -> null
        }
        return property
    }
}
