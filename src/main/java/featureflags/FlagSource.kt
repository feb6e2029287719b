package featureflags

import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsProvider

/**
 * The active source of the flags FeatureFlags' static accessors read: a provider (the new
 * architecture's defaults, ExtendedFeatureFlags, unless another is given) and, for the
 * architecture's own flags, what DefaultNewArchitectureEntryPoint.load turned on.
 */
class FlagSource(private val provider: ReactNativeFeatureFlagsProvider = ExtendedFeatureFlags()) {
    fun useEditTextStockAndroidFocusBehavior(): Boolean = provider.useEditTextStockAndroidFocusBehavior()

    fun enableBridgelessArchitecture(): Boolean = DefaultNewArchitectureEntryPoint.bridgelessEnabled

    fun enableFabricRenderer(): Boolean = DefaultNewArchitectureEntryPoint.fabricEnabled

    fun enableNewBackgroundAndBorderDrawables(): Boolean = provider.enableNewBackgroundAndBorderDrawables()

    fun enableFabricLogs(): Boolean = provider.enableFabricLogs()

    // Legacy view managers run through Fabric's interop layer whenever Fabric renders.
    fun useFabricInterop(): Boolean = DefaultNewArchitectureEntryPoint.fabricEnabled
}
