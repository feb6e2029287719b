/*
 * Stand-in for React Native's ReactNativeFeatureFlagsProvider: what answers each feature flag. Only
 * the flags the tree's providers answer are listed.
 */
package com.facebook.react.internal.featureflags;

public interface ReactNativeFeatureFlagsProvider {
    boolean commonTestFlag();

    boolean disableMountItemReorderingAndroid();

    boolean enableAccumulatedUpdatesInRawPropsAndroid();

    boolean enableCppPropsIteratorSetter();

    boolean enableEagerRootViewAttachment();

    boolean enableFabricLogs();

    boolean enableIOSViewClipToPaddingBox();

    boolean enableImagePrefetchingAndroid();

    boolean enableJSRuntimeGCOnMemoryPressureOnIOS();

    boolean enableLayoutAnimationsOnAndroid();

    boolean enableLayoutAnimationsOnIOS();

    boolean enableLongTaskAPI();

    boolean enableNativeCSSParsing();

    boolean enableNewBackgroundAndBorderDrawables();

    boolean enablePreciseSchedulingForPremountItemsOnAndroid();

    boolean enablePropsUpdateReconciliationAndroid();

    boolean enableReportEventPaintTime();

    boolean enableSynchronousStateUpdates();

    boolean enableUIConsistency();

    boolean enableViewCulling();

    boolean enableViewRecycling();

    boolean enableViewRecyclingForText();

    boolean enableViewRecyclingForView();

    boolean excludeYogaFromRawProps();

    boolean fixDifferentiatorEmittingUpdatesWithWrongParentTag();

    boolean fixMappingOfEventPrioritiesBetweenFabricAndReact();

    boolean fixMountingCoordinatorReportedPendingTransactionsOnAndroid();

    boolean fuseboxEnabledRelease();

    boolean fuseboxNetworkInspectionEnabled();

    boolean lazyAnimationCallbacks();

    boolean removeTurboModuleManagerDelegateMutex();

    boolean throwExceptionInsteadOfDeadlockOnTurboModuleSetupDuringSyncRenderIOS();

    boolean traceTurboModulePromiseRejectionsOnAndroid();

    boolean updateRuntimeShadowNodeReferencesOnCommit();

    boolean useAlwaysAvailableJSErrorHandling();

    boolean useEditTextStockAndroidFocusBehavior();

    boolean useOptimizedEventBatchingOnAndroid();

    boolean useRawPropsJsiValue();

    boolean useShadowNodeStateOnClone();
}
