// Stand-in for the scanning SDK's native hint style: the stored look and placement of a hint (where
// it is anchored, its size, icon, font, colours, alignment, corners and line limit).
package com.belritra.datacapture.core.internal.module.ui;

import com.belritra.datacapture.core.common.geometry.Anchor;
import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor;

public class NativeHintStyle {
    private final Anchor anchor;
    private final float verticalOffsetRatio;
    private final NativeHintWidth hintWidth;
    private final NativeHintHeight hintHeight;
    private final NativeHintIcon hintIcon;
    private final NativeHintFont font;
    private final NativeColor textColor;
    private final NativeHintAlignment textAlignment;
    private final NativeColor backgroundColor;
    private final boolean animatedIntoView;
    private final NativeHintCornerStyle hintCornerStyle;
    private final int maxLines;

    public NativeHintStyle(Anchor anchor, float verticalOffsetRatio, NativeHintWidth hintWidth,
            NativeHintHeight hintHeight, NativeHintIcon hintIcon, NativeHintFont font,
            NativeColor textColor, NativeHintAlignment textAlignment, NativeColor backgroundColor,
            boolean animatedIntoView, NativeHintCornerStyle hintCornerStyle, int maxLines) {
        this.anchor = anchor;
        this.verticalOffsetRatio = verticalOffsetRatio;
        this.hintWidth = hintWidth;
        this.hintHeight = hintHeight;
        this.hintIcon = hintIcon;
        this.font = font;
        this.textColor = textColor;
        this.textAlignment = textAlignment;
        this.backgroundColor = backgroundColor;
        this.animatedIntoView = animatedIntoView;
        this.hintCornerStyle = hintCornerStyle;
        this.maxLines = maxLines;
    }

    public Anchor getAnchor() {
        return anchor;
    }

    public float getVerticalOffsetRatio() {
        return verticalOffsetRatio;
    }

    public NativeHintWidth getHintWidth() {
        return hintWidth;
    }

    public NativeHintHeight getHintHeight() {
        return hintHeight;
    }

    public NativeHintIcon getHintIcon() {
        return hintIcon;
    }

    public NativeHintFont getFont() {
        return font;
    }

    public NativeColor getTextColor() {
        return textColor;
    }

    public NativeHintAlignment getTextAlignment() {
        return textAlignment;
    }

    public NativeColor getBackgroundColor() {
        return backgroundColor;
    }

    public boolean isAnimatedIntoView() {
        return animatedIntoView;
    }

    public NativeHintCornerStyle getHintCornerStyle() {
        return hintCornerStyle;
    }

    public int getMaxLines() {
        return maxLines;
    }
}
