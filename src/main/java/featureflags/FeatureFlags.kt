/*
 * Supplies fixed default values for React Native feature flags through an abstract provider that
 * subclasses can extend. Static accessors read the current values from a shared FlagSource.
 * overrideFlags hands a provider to the C++ interop layer.
 */
package featureflags

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsProvider

/**
Default values for the React Native feature flags, plus static accessors that read
the values from the active flag source.
*/
abstract class FeatureFlags() : ReactNativeFeatureFlagsProvider {
  public companion object {
    /**
     * Every static accessor below reads from this single shared source, so all callers see the
     * same flag values.
     */
    @JvmField
    val flags: FlagSource = FlagSource()
    /**
     * The accessor name differs from the flag it reads: this returns
     * useEditTextStockAndroidFocusBehavior.
     */
    @JvmStatic
    public fun editTextStockFocusEnabled(): Boolean =
          flags.useEditTextStockAndroidFocusBehavior()
  @JvmStatic
  public fun enableBridgelessArchitecture(): Boolean =
          flags.enableBridgelessArchitecture()
  @JvmStatic
  public fun enableFabricRenderer(): Boolean =
          flags.enableFabricRenderer()
  /**
   * Maps to enableNewBackgroundAndBorderDrawables, whose default here is false.
   */
  @JvmStatic
  public fun newBackgroundDrawablesEnabled(): Boolean =
          flags.enableNewBackgroundAndBorderDrawables()
  @JvmStatic
  public fun fabricLogsEnabled(): Boolean =
            flags.enableFabricLogs()
  @JvmStatic
  public fun useFabricInterop(): Boolean =
          flags.useFabricInterop()
    /**
     * Passes the whole provider to the native side. Its overrides then replace the defaults for
     * every flag it declares.
     */
    @JvmStatic
    public fun overrideFlags(provider: FeatureFlags): Unit {
        ReactNativeFeatureFlagsCxxInterop.override(provider)
      }
}
  /**
   * Each flag below returns a constant unless a subclass overrides it. Most defaults are false.
   */
  override fun commonTestFlag(): Boolean {
    return false
  }
  override fun disableMountItemReorderingAndroid(): Boolean {
    return false
  }
  override fun enableAccumulatedUpdatesInRawPropsAndroid(): Boolean {
    return false
  }
  override fun enableCppPropsIteratorSetter(): Boolean {
    return false
  }
  override fun enableEagerRootViewAttachment(): Boolean {
    return false
  }
  override fun enableFabricLogs(): Boolean {
    return false
  }
  override fun enableIOSViewClipToPaddingBox(): Boolean {
    return false
  }
  override fun enableImagePrefetchingAndroid(): Boolean {
    return false
  }
  override fun enableJSRuntimeGCOnMemoryPressureOnIOS(): Boolean {
    return false
  }
  override fun enableLayoutAnimationsOnAndroid(): Boolean {
    return false
  }
  /**
   * True here, while the matching Android flag above defaults to false.
   */
  override fun enableLayoutAnimationsOnIOS(): Boolean {
    return true
  }
  override fun enableLongTaskAPI(): Boolean {
    return false
  }
  override fun enableNativeCSSParsing(): Boolean {
    return false
  }
  override fun enableNewBackgroundAndBorderDrawables(): Boolean {
    return false
  }
  override fun enablePreciseSchedulingForPremountItemsOnAndroid(): Boolean {
    return false
  }
  override fun enablePropsUpdateReconciliationAndroid(): Boolean {
    return false
  }
  override fun enableReportEventPaintTime(): Boolean {
    return false
  }
  override fun enableSynchronousStateUpdates(): Boolean {
    return false
  }
  override fun enableUIConsistency(): Boolean {
    return false
  }
  override fun enableViewCulling(): Boolean {
    return false
  }
  override fun enableViewRecycling(): Boolean {
    return false
  }
  /**
   * View recycling is off by default, but these two per-type switches default to true, so they
   * apply only once a subclass enables enableViewRecycling.
   */
  override fun enableViewRecyclingForText(): Boolean {
    return true
  }
  override fun enableViewRecyclingForView(): Boolean {
    return true
  }
  override fun excludeYogaFromRawProps(): Boolean {
    return false
  }
  /**
   * One of the few fix flags that defaults to true.
   */
  override fun fixDifferentiatorEmittingUpdatesWithWrongParentTag(): Boolean {
    return true
  }
  override fun fixMappingOfEventPrioritiesBetweenFabricAndReact(): Boolean {
    return false
  }
  override fun fixMountingCoordinatorReportedPendingTransactionsOnAndroid(): Boolean {
    return false
  }
  override fun fuseboxEnabledRelease(): Boolean {
    return false
  }
  override fun fuseboxNetworkInspectionEnabled(): Boolean {
    return false
  }
  override fun lazyAnimationCallbacks(): Boolean {
    return false
  }
  override fun removeTurboModuleManagerDelegateMutex(): Boolean {
    return false
  }
  override fun throwExceptionInsteadOfDeadlockOnTurboModuleSetupDuringSyncRenderIOS(): Boolean {
    return false
  }
  override fun traceTurboModulePromiseRejectionsOnAndroid(): Boolean {
    return false
  }
  /**
   * Decided by type rather than by a constant: this is true only for instances of
   * ExtendedFeatureFlags, so a plain subclass gets false.
   */
  override fun updateRuntimeShadowNodeReferencesOnCommit(): Boolean {
    return this is ExtendedFeatureFlags
  }
  override fun useAlwaysAvailableJSErrorHandling(): Boolean {
    return false
  }
  /**
   * True by default, so editTextStockFocusEnabled returns true unless this is overridden.
   */
  override fun useEditTextStockAndroidFocusBehavior(): Boolean {
    return true
  }
  override fun useOptimizedEventBatchingOnAndroid(): Boolean {
    return false
  }
  override fun useRawPropsJsiValue(): Boolean {
    return false
  }
  /**
   * Uses the same type check as updateRuntimeShadowNodeReferencesOnCommit, so these two flags
   * always agree.
   */
  override fun useShadowNodeStateOnClone(): Boolean {
    return this is ExtendedFeatureFlags
  }
}
