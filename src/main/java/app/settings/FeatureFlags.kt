package app.settings

/**
 * Which crash reporting features are on: reports, ANR reports and build ids.
 */
data class FeatureFlags(val collectReports: Boolean, val collectAnrs: Boolean, val collectBuildIds: Boolean)
