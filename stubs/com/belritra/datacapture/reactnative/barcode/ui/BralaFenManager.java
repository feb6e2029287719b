/*
 * Stand-in for the scanning SDK's React Native view manager "BralaFenView" (npm-only). Its views are
 * ContainerViewManager's; a is called once the container of a React tag exists.
 */
package com.belritra.datacapture.reactnative.barcode.ui;

import hub.EventEmitterHub;

public class BralaFenManager extends ContainerViewManager {
    public static final String NAME = "BralaFenView";

    public BralaFenManager(EventEmitterHub moduleRegistry) {
        super(moduleRegistry);
    }

    @Override
    public String getName() {
        return NAME;
    }

    public static void a(Object module, valrotix.settings.ViewContainer container, String viewJson) {
        addView(container, viewJson);
    }
}
