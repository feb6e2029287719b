/*
 * Stand-in for the scanning SDK's native binding NativePelvoDexView: the native side of the check
 * view, which says which camera controls the view shows and where. The native engine is not on
 * this host; the stand-in keeps what it is told, starting with no controls shown.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui;

import com.belritra.datacapture.core.common.geometry.Anchor;

public class NativePelvoDexView {
    private boolean shouldShowTorchControl;
    private Anchor torchControlPosition = Anchor.TOP_LEFT;
    private boolean shouldShowZoomControl;
    private Anchor zoomControlPosition = Anchor.BOTTOM_RIGHT;
    private boolean shouldShowCameraSwitchControl;
    private Anchor cameraSwitchControlPosition = Anchor.TOP_RIGHT;

    public boolean getShouldShowTorchControl() {
        return shouldShowTorchControl;
    }

    public void setShouldShowTorchControl(boolean value) {
        shouldShowTorchControl = value;
    }

    public Anchor getTorchControlPosition() {
        return torchControlPosition;
    }

    public void setTorchControlPosition(Anchor value) {
        torchControlPosition = value;
    }

    public boolean getShouldShowZoomControl() {
        return shouldShowZoomControl;
    }

    public void setShouldShowZoomControl(boolean value) {
        shouldShowZoomControl = value;
    }

    public Anchor getZoomControlPosition() {
        return zoomControlPosition;
    }

    public void setZoomControlPosition(Anchor value) {
        zoomControlPosition = value;
    }

    public boolean getShouldShowCameraSwitchControl() {
        return shouldShowCameraSwitchControl;
    }

    public void setShouldShowCameraSwitchControl(boolean value) {
        shouldShowCameraSwitchControl = value;
    }

    public Anchor getCameraSwitchControlPosition() {
        return cameraSwitchControlPosition;
    }

    public void setCameraSwitchControlPosition(Anchor value) {
        cameraSwitchControlPosition = value;
    }
}
