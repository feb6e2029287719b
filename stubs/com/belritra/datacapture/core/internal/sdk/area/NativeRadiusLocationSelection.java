/*
 * Stand-in for the scanning SDK's binding to a native radius location selection: codes within a
 * radius of the point of interest are selected.
 */
package com.belritra.datacapture.core.internal.sdk.area;

import com.belritra.datacapture.core.common.geometry.FloatWithUnit;

public class NativeRadiusLocationSelection extends NativeLocationSelection {
    private final FloatWithUnit radius;

    public NativeRadiusLocationSelection(FloatWithUnit radius) {
        this.radius = radius;
    }

    public FloatWithUnit getRadius() {
        return radius;
    }

    public NativeLocationSelection asLocationSelection() {
        return this;
    }
}
