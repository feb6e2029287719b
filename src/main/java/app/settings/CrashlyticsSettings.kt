package app.settings

import app.session.SessionLimits

/**
 * Crash reporting settings: when they expire (epoch ms), the session limits, the feature flags,
 * and the on-demand upload rate per minute with its backoff base and step (seconds).
 */
data class CrashlyticsSettings(
    val expiresAtMillis: Long,
    val sessionLimits: SessionLimits,
    val featureFlags: FeatureFlags,
    val onDemandUploadRatePerMinute: Double,
    val onDemandBackoffBase: Double,
    val onDemandBackoffStepDurationSeconds: Int,
)
