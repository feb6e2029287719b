/*
 * Stand-in for the scanning SDK's native size with unit and aspect: a width and a height, each a
 * value with a unit ("fraction", "dip" or "pixel"), written as the SDK's JSON.
 */
package com.belritra.datacapture.core.internal.sdk.common.geometry;

public class NativeSizeWithUnitAndAspect {
    public final float width;
    public final String widthUnit;
    public final float height;
    public final String heightUnit;

    public NativeSizeWithUnitAndAspect(float width, String widthUnit, float height, String heightUnit) {
        this.width = width;
        this.widthUnit = widthUnit;
        this.height = height;
        this.heightUnit = heightUnit;
    }

    public String toJson() {
        return "{\"width\":{\"value\":" + width + ",\"unit\":\"" + widthUnit + "\"},"
            + "\"height\":{\"value\":" + height + ",\"unit\":\"" + heightUnit + "\"}}";
    }
}
