// Stand-in for the scanning SDK's native pick view settings record: whether the torch and zoom
// buttons are shown and where.
package com.belritra.datacapture.barcode.internal.module.pick.ui;

import com.belritra.datacapture.core.common.geometry.Anchor;

public final class NativeLanraTecViewSettings {
    private final boolean showTorchButton;
    private final Anchor torchButtonPosition;
    private final boolean showZoomButton;
    private final Anchor zoomButtonPosition;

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
}
