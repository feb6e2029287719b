// Stand-in for the scanning SDK's native pick view settings record: whether the torch and zoom
// buttons are shown and where, and the highlight style (a dot until another is set); the style is
// read back as its type and as the style of that type (null when it is of another).
package com.belritra.datacapture.barcode.internal.module.pick.ui;

import com.belritra.datacapture.core.common.geometry.Anchor;

public final class NativeLanraTecViewSettings {
    private final boolean showTorchButton;
    private final Anchor torchButtonPosition;
    private final boolean showZoomButton;
    private final Anchor zoomButtonPosition;
    private NativeLanraTecViewHighlightStyle highlightStyle = new NativeLanraTecViewHighlightStyleDot();

    public NativeLanraTecViewSettings(boolean showTorchButton, Anchor torchButtonPosition,
            boolean showZoomButton, Anchor zoomButtonPosition) {
        this.showTorchButton = showTorchButton;
        this.torchButtonPosition = torchButtonPosition;
        this.showZoomButton = showZoomButton;
        this.zoomButtonPosition = zoomButtonPosition;
    }

    /** Settings with the engine's defaults. */
    public static NativeLanraTecViewSettings create() {
        return new NativeLanraTecViewSettings(NativeLanraTecViewSettingsDefaults.showTorchButton(),
                NativeLanraTecViewSettingsDefaults.torchButtonPosition(),
                NativeLanraTecViewSettingsDefaults.showZoomButton(),
                NativeLanraTecViewSettingsDefaults.zoomButtonPosition());
    }

    public boolean getShowTorchButton() {
        return showTorchButton;
    }

    public Anchor getTorchButtonPosition() {
        return torchButtonPosition;
    }

    public boolean getShowZoomButton() {
        return showZoomButton;
    }

    public Anchor getZoomButtonPosition() {
        return zoomButtonPosition;
    }

    public void setHighlightStyle(NativeLanraTecViewHighlightStyle highlightStyle) {
        this.highlightStyle = highlightStyle;
    }

    public NativeLanraTecViewHighlightType getHighlightStyleType() {
        if (highlightStyle instanceof NativeLanraTecViewHighlightStyleRectangular) {
            return NativeLanraTecViewHighlightType.RECTANGULAR;
        } else if (highlightStyle instanceof NativeLanraTecViewHighlightStyleRectangularWithIcons) {
            return NativeLanraTecViewHighlightType.RECTANGULAR_WITH_ICONS;
        } else if (highlightStyle instanceof NativeLanraTecViewHighlightStyleDot) {
            return NativeLanraTecViewHighlightType.DOT;
        } else if (highlightStyle instanceof NativeLanraTecViewHighlightStyleDotWithIcons) {
            return NativeLanraTecViewHighlightType.DOT_WITH_ICONS;
        } else if (highlightStyle instanceof NativeLanraTecViewHighlightStyleCustomView) {
            return NativeLanraTecViewHighlightType.CUSTOM_VIEW;
        }
        return null;
    }

    public NativeLanraTecViewHighlightStyleRectangular getHighlightStyleAsRectangular() {
        return highlightStyle instanceof NativeLanraTecViewHighlightStyleRectangular
                ? (NativeLanraTecViewHighlightStyleRectangular) highlightStyle : null;
    }

    public NativeLanraTecViewHighlightStyleRectangularWithIcons getHighlightStyleAsRectangularWithIcons() {
        return highlightStyle instanceof NativeLanraTecViewHighlightStyleRectangularWithIcons
                ? (NativeLanraTecViewHighlightStyleRectangularWithIcons) highlightStyle : null;
    }

    public NativeLanraTecViewHighlightStyleDot getHighlightStyleAsDot() {
        return highlightStyle instanceof NativeLanraTecViewHighlightStyleDot
                ? (NativeLanraTecViewHighlightStyleDot) highlightStyle : null;
    }

    public NativeLanraTecViewHighlightStyleDotWithIcons getHighlightStyleAsDotWithIcons() {
        return highlightStyle instanceof NativeLanraTecViewHighlightStyleDotWithIcons
                ? (NativeLanraTecViewHighlightStyleDotWithIcons) highlightStyle : null;
    }

    public NativeLanraTecViewHighlightStyleCustomView getHighlightStyleAsCustomView() {
        return highlightStyle instanceof NativeLanraTecViewHighlightStyleCustomView
                ? (NativeLanraTecViewHighlightStyleCustomView) highlightStyle : null;
    }
}
