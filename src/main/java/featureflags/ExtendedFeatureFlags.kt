package featureflags

/**
 * The flags' defaults under the new architecture: FeatureFlags' defaults, which answer some flags
 * differently for this class (see updateRuntimeShadowNodeReferencesOnCommit).
 */
open class ExtendedFeatureFlags : FeatureFlags()
