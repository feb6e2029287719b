/*
 * Sets up the React Native runtime and native SDKs when the process starts. The reactHost getter
 * reads engine, packages and bundle settings from MainReactNativeHost and builds one ReactHost,
 * which it stores in ReactHostHolder. Later reads return that stored host until
 * MainReactNativeHost.clear() sets the holder back to null. onCreate loads native libraries first,
 * then initializes Intercom and TRFramework, and ends by loading the new-architecture entry point.
 */
package com.ca.fastapp

import android.app.Application
import android.provider.Settings
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.bridge.ReactContext
import com.facebook.react.defaults.DefaultComponentsRegistry
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactHostDelegate
import com.facebook.react.fabric.ComponentFactory
import com.facebook.react.runtime.JSCInstance
import com.facebook.react.runtime.JSRuntimeFactory
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.cxxreactpackage.CxxReactPackage
import com.facebook.react.runtime.hermes.HermesInstance
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.soloader.SoLoader
import com.intercom.reactnative.IntercomModule
import com.brivono.fs.trframework.TRFramework
import handlers.ExceptionHandler
import io.intercom.android.sdk.survey.ui.questiontype.choice.h_2
import reacthost.ReactHostHolder
import reacthost.TurboModuleManagerDelegateBuilder
import util.MapEntryFactory

class MainApplication : Application(), ReactApplication {

    override val reactNativeHost: MainReactNativeHost = MainReactNativeHost(this)

    /**
     * The local values below are computed on every read, but they are only used when no host is
     * stored yet; otherwise the stored host is returned unchanged.
     */
    override val reactHost: ReactHost
        get() {
            val host = reactNativeHost
            // isHermesEnabled is true in MainReactNativeHost, so HermesInstance is chosen; the JSC
            // branch applies only if that flag changes.
            val jsRuntimeFactory: JSRuntimeFactory =
                if (!host.isHermesEnabled) JSCInstance() else HermesInstance()
            val packages = host.packages
            val bundleAssetName = host.bundleAssetName ?: "index"
            val jsBundleFile = host.jsBundleFile
            val cxxReactPackageProviders: List<(ReactContext) -> CxxReactPackage> = emptyList()
            val exceptionHandler = ExceptionHandler(25)
            // The ReactHost is created once and shared until the host is cleared
            if (ReactHostHolder.reactHost == null) {
                val jsBundleLoader = if (jsBundleFile != null) {
                    if (jsBundleFile.startsWith("assets://")) {
                        JSBundleLoader.createAssetLoader(applicationContext, jsBundleFile, true)
                    } else {
                        JSBundleLoader.createFileLoader(jsBundleFile)
                    }
                } else {
                    JSBundleLoader.createAssetLoader(applicationContext, "assets://$bundleAssetName", true)
                }
                val turboModuleManagerDelegateBuilder = TurboModuleManagerDelegateBuilder()
                for (provider in cxxReactPackageProviders) {
                    turboModuleManagerDelegateBuilder.cxxReactPackages.add(h_2(provider, 4))
                }
                // The main module path "index" matches getJSMainModuleName in MainReactNativeHost.
                val delegate = DefaultReactHostDelegate(
                    jsMainModulePath = "index",
                    jsBundleLoader = jsBundleLoader,
                    reactPackages = packages,
                    jsRuntimeFactory = jsRuntimeFactory,
                    exceptionHandler = exceptionHandler,
                    turboModuleManagerDelegateBuilder = turboModuleManagerDelegateBuilder
                )
                val componentFactory = ComponentFactory()
                DefaultComponentsRegistry.register(componentFactory)
                // This assignment is what lets later reads skip the block above.
                ReactHostHolder.reactHost = ReactHostImpl(applicationContext, delegate, componentFactory, true, false)
            }
            // The holder was filled in the block above if it was empty, so the cast only sees a
            // host stored in ReactHostHolder.
            return ReactHostHolder.reactHost as ReactHost
        }

    override fun onCreate() {
        super.onCreate()
        // SoLoader must be initialized before any native React Native code is loaded, including
        // the entry point loaded at the end of onCreate.
        SoLoader.init(this, OpenSourceMergedSoMapping)
        // Intercom is only set up when its feature flag is in the enabled list
        if ("core,bte,nfc,limitless,deleteAccount,ecobee,testEquipment,runtimeReport,equipmentReport,productCatalog,realTimeRefresh,eltBLE,eltCustomerSearch,eltDealerLink,betaAccess,hemsVPP,braveMex,compressorDOAForm,systemCapacityCalculator,AIChat,advancedHomeownerSearch,AIChatHistory,trainingResources,advancedHomeownerSearchSuggestions,forceAppUpdate,AILikeDislike,intercom,airflowTable".contains("intercom")) {
            IntercomModule.initialize(this, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID")
        }

        // ANDROID_ID identifies this device and app signing key, so the token is the same on every
        // launch for that device.
        val id = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        val trToken = MapEntryFactory.join(id, "1")
        val tr_error = TRFramework.initFramework(this, trToken)
        // On error code 34 the shared framework is reset and initialized again
        if (tr_error != null && tr_error.errorCode.intVal() == 34) {
            TRFramework.resetSharedFramework(this)
            TRFramework.initFramework(this, trToken)
        }
        // The safe call skips setting the scan sync delay when no shared instance exists.
        TRFramework.sharedInstance()?.setNoDeviceOnScanSyncDelay(6)
        DefaultNewArchitectureEntryPoint.load()
    }
}
