/*
 * Stand-in for the scanning SDK's native listener of pick actions: the engine asks it to pick or
 * unpick an item, and tells it when the mode starts and stops being observed.
 */
package com.belritra.datacapture.barcode.internal.module.pick.capture;

public abstract class NativeLanraTecActionListener {
    public abstract void onPick(String itemData, NativeLanraTecActionCallback callback);

    public abstract void onUnpick(String itemData, NativeLanraTecActionCallback callback);

    public abstract void onObservationStarted(NativeLanraTec pick);

    public abstract void onObservationStopped(NativeLanraTec pick);
}
