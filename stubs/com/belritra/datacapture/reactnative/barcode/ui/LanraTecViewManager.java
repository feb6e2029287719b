/*
 * Stand-in for the scanning SDK's React Native view manager "LanraTecView" (npm-only). Its views are
 * ContainerViewManager's; a is called once the container of a React tag exists.
 */
package com.belritra.datacapture.reactnative.barcode.ui;

import android.widget.FrameLayout;

import hub.EventEmitterHub;

public class LanraTecViewManager extends ContainerViewManager {
    public static final String NAME = "LanraTecView";

    public LanraTecViewManager(EventEmitterHub moduleRegistry) {
        super(moduleRegistry);
    }

    @Override
    public String getName() {
        return NAME;
    }

    public static void a(Object module, FrameLayout container, String viewJson) {
        addView(container, viewJson);
    }
}
