/*
 * Stand-in for the scanning SDK's binding to its native rectangular viewfinder: the settings the
 * engine would draw with, kept as plain fields. Nothing is drawn.
 */
package com.belritra.datacapture.core.internal.sdk.ui.viewfinder;

import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeSizeWithUnitAndAspect;
import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor;

public class NativeRectangularViewfinder extends NativeViewfinder {
    private final NativeRectangularViewfinderStyle style;
    private final NativeRectangularViewfinderLineStyle lineStyle;
    // The SDK's defaults: a frame of 90% width at aspect 0.6 of it, white lines, 0.6 dimming, no
    // animation.
    private NativeSizeWithUnitAndAspect sizeWithUnitAndAspect =
        new NativeSizeWithUnitAndAspect(0.9f, "fraction", 0.6f, "fraction");
    private NativeColor color = new NativeColor(1f, 1f, 1f, 1f);
    private NativeColor disabledColor = new NativeColor(1f, 1f, 1f, 0.2f);
    private float dimming = 0.6f;
    private float disabledDimming = 0.6f;
    private NativeRectangularViewfinderAnimation animation;

    private NativeRectangularViewfinder(NativeRectangularViewfinderStyle style,
            NativeRectangularViewfinderLineStyle lineStyle) {
        this.style = style;
        this.lineStyle = lineStyle;
    }

    public static NativeRectangularViewfinder createForStyles(NativeRectangularViewfinderStyle style,
            NativeRectangularViewfinderLineStyle lineStyle) {
        return new NativeRectangularViewfinder(style, lineStyle);
    }

    public NativeViewfinder asViewfinder() {
        return this;
    }

    public NativeRectangularViewfinderStyle getStyle() {
        return style;
    }

    public NativeRectangularViewfinderLineStyle getLineStyle() {
        return lineStyle;
    }

    public NativeSizeWithUnitAndAspect getSizeWithUnitAndAspect() {
        return sizeWithUnitAndAspect;
    }

    public void setSizeWithUnitAndAspect(NativeSizeWithUnitAndAspect size) {
        this.sizeWithUnitAndAspect = size;
    }

    public NativeColor getColor() {
        return color;
    }

    public void setColor(NativeColor color) {
        this.color = color;
    }

    public NativeColor getDisabledColor() {
        return disabledColor;
    }

    public void setDisabledColor(NativeColor disabledColor) {
        this.disabledColor = disabledColor;
    }

    public float getDimming() {
        return dimming;
    }

    public void setDimming(float dimming) {
        this.dimming = dimming;
    }

    public float getDisabledDimming() {
        return disabledDimming;
    }

    public void setDisabledDimming(float disabledDimming) {
        this.disabledDimming = disabledDimming;
    }

    public NativeRectangularViewfinderAnimation getAnimation() {
        return animation;
    }

    public void setAnimation(NativeRectangularViewfinderAnimation animation) {
        this.animation = animation;
    }
}
