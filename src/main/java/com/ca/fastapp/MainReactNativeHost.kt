/*
 * Configures how the app's React Native host runs: Hermes as the engine, new architecture on,
 * developer support off and a fixed list of native packages. MainApplication reads these values to
 * build its ReactHost. clear() also empties ReactHostHolder, so the next ReactHost read builds a
 * new host from the current settings.
 */
package com.ca.fastapp

import app.clipboard.ClipboardPackage
import app.modules.ModulePackage
import app.reactnative.BelritraPackage
import belritra.reactpackage.BelritraReactPackage
import com.facebook.react.JSEngineResolutionAlgorithm
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.ReactPackageTurboModuleManagerDelegate
import com.facebook.react.bridge.UIManagerProvider
import com.facebook.react.f_2
import com.horcrux.svg.SvgPackage
import com.intercom.reactnative.IntercomPackage
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage
import com.swmansion.reanimated.ReanimatedPackage
import community.revteltech.nfc.NfcManagerPackage
import io.intercom.android.sdk.fcm.a_2
import it.innove.BleManagerPackage
import app.modules2.ReactNativeModuleProvider
import nativemodules.NativeModulesPackage
import reacthost.ReactHostHolder
import reacthost.TurboModuleManagerDelegateBuilder
import selectors.PackageSelector

class MainReactNativeHost(application: MainApplication) : ReactNativeHost(application) {

    /**
     * Both flags are constant true, so every branch on them below takes its enabled path.
     */
    val isNewArchEnabled: Boolean = true
    val isHermesEnabled: Boolean = true

    /**
     * Clearing the holder after the base cleanup forces MainApplication's reactHost getter to
     * build a fresh host on its next read.
     */
    override fun clear() {
        super.clear()
        ReactHostHolder.reactHost = null
    }

    /**
     * With isHermesEnabled fixed at true this always returns HERMES, which matches the
     * HermesInstance chosen in MainApplication.
     */
    override fun getJSEngineResolutionAlgorithm(): JSEngineResolutionAlgorithm? =
        when (isHermesEnabled) {
            true -> JSEngineResolutionAlgorithm.HERMES
            false -> JSEngineResolutionAlgorithm.JSC
        }

    override fun getJSMainModuleName(): String = "index"

    // Made public so that MainApplication can build the ReactHost from them
    public override fun getBundleAssetName(): String? = super.getBundleAssetName()

    /**
     * Public for the same reason; a null result makes MainApplication load the bundle from assets.
     */
    public override fun getJSBundleFile(): String? = super.getJSBundleFile()

    /**
     * Each call builds new package instances: 50 from listOf, followed by 2 appended in apply, for
     * 52 in total. They are wrapped in an ArrayList so that the appends are possible, and the list
     * keeps this order.
     */
    public override fun getPackages(): List<ReactPackage> =
        ArrayList(
            listOf<ReactPackage>(
                NativeModulesPackage(),
                IntercomPackage(),
                ReactNativeModuleProvider(26),
                ReactNativeModuleProvider(3),
                AsyncStoragePackage(),
                ClipboardPackage(),
                ReactNativeModuleProvider(6),
                ReactNativeModuleProvider(7),
                ReactNativeModuleProvider(8),
                ReactNativeModuleProvider(9),
                ReactNativeModuleProvider(19),
                ReactNativeModuleProvider(14),
                ReactNativeModuleProvider(11),
                ReactNativeModuleProvider(17),
                ReactNativeModuleProvider(5),
                ReactNativeModuleProvider(2),
                ReactNativeModuleProvider(20),
                BleManagerPackage(),
                PackageSelector(0),
                ReactNativeModuleProvider(28),
                ModulePackage(5),
                ReactNativeModuleProvider(27),
                ModulePackage(3),
                ReactNativeModuleProvider(24),
                ReactNativeModuleProvider(21),
                ReactNativeModuleProvider(4),
                f_2(1),
                ReactNativeModuleProvider(22),
                ModulePackage(4),
                PackageSelector(1),
                ReactNativeModuleProvider(12),
                ReactNativeModuleProvider(0),
                ModulePackage(6),
                ModulePackage(0),
                NfcManagerPackage(),
                ReactNativeModuleProvider(13),
                ReactNativeModuleProvider(25),
                ModulePackage(7),
                ReanimatedPackage(),
                PackageSelector(3),
                PackageSelector(2),
                ReactNativeModuleProvider(10),
                ReactNativeModuleProvider(23),
                ReactNativeModuleProvider(18),
                SvgPackage(),
                ReactNativeModuleProvider(1),
                ModulePackage(1),
                ModulePackage(2),
                BelritraPackage(),
                BelritraReactPackage()
            )
        ).apply {
            // These two are appended after the listOf entries, so they come last in the list.
            add(ReactNativeModuleProvider(15))
            add(ReactNativeModuleProvider(16))
        }

    /**
     * Because isNewArchEnabled is true, a new builder is returned on each call; null would apply
     * only with the new architecture off.
     */
    override fun getReactPackageTurboModuleManagerDelegateBuilder(): ReactPackageTurboModuleManagerDelegate.Builder? =
        if (isNewArchEnabled) TurboModuleManagerDelegateBuilder() else null

    /**
     * Same rule as above: a provider from a_2(7, this) while the new architecture is on, otherwise
     * null.
     */
    override fun getUIManagerProvider(): UIManagerProvider? =
        if (isNewArchEnabled) a_2(7, this) else null

    /**
     * Developer support is always off, so the host runs without its developer tools.
     */
    override fun getUseDeveloperSupport(): Boolean = false
}
