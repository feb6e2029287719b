/*
 * Stand-in for the scanning SDK's binding to its native location selection deserializer: made by
 * create() and wired to the helper that builds the selections; the native engine that would parse
 * selections is not available.
 */
package com.belritra.datacapture.core.internal.module.serialization;

import app.locationselection.LocationSelectionHelperProxy;

public class NativeLocationSelectionDeserializer {
    private LocationSelectionHelperProxy helper;

    public static NativeLocationSelectionDeserializer create() {
        return new NativeLocationSelectionDeserializer();
    }

    public void setHelper(LocationSelectionHelperProxy helper) {
        this.helper = helper;
    }

    public LocationSelectionHelperProxy getHelper() {
        return helper;
    }
}
