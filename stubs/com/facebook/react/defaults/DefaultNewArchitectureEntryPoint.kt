/*
 * Stand-in for com.facebook.react.defaults.DefaultNewArchitectureEntryPoint (React Native): turns the
 * new architecture on and loads the app's native module library through SoLoader (so SoLoader must
 * have been initialized first). The flags it sets are kept here.
 */
package com.facebook.react.defaults

import com.facebook.soloader.SoLoader

object DefaultNewArchitectureEntryPoint {
    @JvmStatic
    var turboModulesEnabled: Boolean = false
        private set

    @JvmStatic
    var fabricEnabled: Boolean = false
        private set

    @JvmStatic
    var bridgelessEnabled: Boolean = false
        private set

    @JvmStatic
    @JvmOverloads
    fun load(turboModulesEnabled: Boolean = true, fabricEnabled: Boolean = true, bridgelessEnabled: Boolean = true) {
        // As in React Native, bridgeless needs TurboModules and Fabric.
        require(!bridgelessEnabled || (turboModulesEnabled && fabricEnabled)) {
            "bridgeless mode needs turboModulesEnabled and fabricEnabled"
        }
        this.turboModulesEnabled = turboModulesEnabled
        this.fabricEnabled = fabricEnabled
        this.bridgelessEnabled = bridgelessEnabled
        SoLoader.loadLibrary("appmodules")
    }
}
