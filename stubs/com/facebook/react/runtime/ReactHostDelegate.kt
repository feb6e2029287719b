/*
 * Stand-in for com.facebook.react.runtime.ReactHostDelegate (React Native): what a ReactHostImpl is
 * built from - the bundle, the packages, the engine, the TurboModule delegate builder and where
 * instance errors go.
 */
package com.facebook.react.runtime

import com.facebook.react.ReactPackage
import com.facebook.react.ReactPackageTurboModuleManagerDelegate
import com.facebook.react.bridge.JSBundleLoader

interface ReactHostDelegate {
    val jsMainModulePath: String
    val jsBundleLoader: JSBundleLoader
    val reactPackages: List<ReactPackage>
    val jsRuntimeFactory: JSRuntimeFactory
    val turboModuleManagerDelegateBuilder: ReactPackageTurboModuleManagerDelegate.Builder

    fun handleInstanceException(error: Exception)
}
