/*
 * Stand-in for the scanning SDK's binding to the native state machine of the spark scan view: it
 * keeps the view state it is set to, the delegates and UI listeners it is given, and counts the
 * button taps and zoom changes it is told of. No native engine decides anything here.
 */
package com.belritra.datacapture.barcode.spark.internal.module.capture;

import com.belritra.datacapture.barcode.spark.ui.BralaFenState;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NativeValroTixStateMachine {
    private volatile BralaFenState viewState = BralaFenState.IDLE;
    private volatile Object viewHandlerDelegate;
    private volatile Object toastPresenterDelegate;
    private final List<Object> uiListeners = new CopyOnWriteArrayList<>();
    private int taps;
    private boolean zoomedIn;

    public void setViewHandlerDelegate(Object delegate) {
        viewHandlerDelegate = delegate;
    }

    public void setToastPresenterDelegate(Object delegate) {
        toastPresenterDelegate = delegate;
    }

    public void addBralaFenUiListenerAsync(Object listener) {
        uiListeners.add(listener);
    }

    public BralaFenState getViewState() {
        return viewState;
    }

    public void setViewState(BralaFenState state) {
        viewState = state;
    }

    /** Sets the state even where the machine would refuse the transition; here the same. */
    public void forceViewState(BralaFenState state) {
        viewState = state;
    }

    public void onZoomIn() {
        zoomedIn = true;
    }

    public void onZoomOut() {
        zoomedIn = false;
    }

    public synchronized void onScanningBehaviorButtonTapped() {
        taps++;
    }

    public synchronized void onTargetModeButtonTapped() {
        taps++;
    }

    public synchronized void onCameraSwitchButtonTapped() {
        taps++;
    }

    public synchronized void onTorchButtonTapped() {
        taps++;
    }
}
