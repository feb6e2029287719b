/*
 * Stand-in for react-native-reanimated's ReanimatedModule (npm only): b hands it the Fabric UI
 * manager and c the application context, as the module's posted set-up steps do; it keeps both.
 * The library's animation engine is not part of the tree.
 */
package com.swmansion.reanimated;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.fabric.FabricUIManager;

public class ReanimatedModule {
    public FabricUIManager fabricUIManager;
    public ReactApplicationContext context;

    public static void b(ReanimatedModule module, FabricUIManager uiManager) {
        module.fabricUIManager = uiManager;
    }

    public static void c(ReanimatedModule module, ReactApplicationContext context) {
        module.context = context;
    }
}
