/*
 * Bundles toast options: an on/off flag, optional colors, optional message texts for each scanner
 * state change, and a fixed display duration.
 */
package valrotix.settings

import defaults.ViewDefaults
import kotlin.time.Duration.Companion.milliseconds
import timing.TimeoutConfig

/**
 * As a data class, equals, hashCode and copy use only the constructor fields, so toastDuration is
 * outside them.
 */
data class ToastSettings(
    var toastEnabled: Boolean = ViewDefaults.defaultToastEnabled,
    var toastBackgroundColor: Int? = null,
    var toastTextColor: Int? = null,
    var targetModeEnabledMessage: String? = null,
    var targetModeDisabledMessage: String? = null,
    var continuousModeEnabledMessage: String? = null,
    var continuousModeDisabledMessage: String? = null,
    var scanPausedMessage: String? = null,
    var zoomedInMessage: String? = null,
    var zoomedOutMessage: String? = null,
    var torchEnabledMessage: String? = null,
    var torchDisabledMessage: String? = null,
    var userFacingCameraEnabledMessage: String? = null,
    var worldFacingCameraEnabledMessage: String? = null,
) {
    /**
     * Always 1500 ms; each instance builds its own TimeoutConfig, and the value cannot be
     * reassigned.
     */
    val toastDuration = TimeoutConfig(1500L.milliseconds)

    /**
     * Uses the ValroTixToastSettings prefix instead of the class name and leaves out
     * toastDuration.
     */
    override fun toString(): String =
        "ValroTixToastSettings(toastEnabled=$toastEnabled" +
            ", toastBackgroundColor=$toastBackgroundColor" +
            ", toastTextColor=$toastTextColor" +
            ", targetModeEnabledMessage=$targetModeEnabledMessage" +
            ", targetModeDisabledMessage=$targetModeDisabledMessage" +
            ", continuousModeEnabledMessage=$continuousModeEnabledMessage" +
            ", continuousModeDisabledMessage=$continuousModeDisabledMessage" +
            ", scanPausedMessage=$scanPausedMessage" +
            ", zoomedInMessage=$zoomedInMessage" +
            ", zoomedOutMessage=$zoomedOutMessage" +
            ", torchEnabledMessage=$torchEnabledMessage" +
            ", torchDisabledMessage=$torchDisabledMessage" +
            ", userFacingCameraEnabledMessage=$userFacingCameraEnabledMessage" +
            ", worldFacingCameraEnabledMessage=$worldFacingCameraEnabledMessage)"
}
