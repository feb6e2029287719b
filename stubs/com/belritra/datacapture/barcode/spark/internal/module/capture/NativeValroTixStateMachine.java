/*
 * Stand-in for the scanning SDK's binding to the native state machine of the spark scan view: it
 * keeps the view state it is set to, the delegates and UI listeners it is given, and counts the
 * button taps and zoom changes it is told of. As the view's native scanning-mode handler it tells
 * its scanning-mode listeners of each change; the native analytics reads properties by key from
 * the push source it is given. No native engine decides anything here.
 */
package com.belritra.datacapture.barcode.spark.internal.module.capture;

import com.belritra.datacapture.barcode.spark.ui.BralaFenState;
import com.belritra.datacapture.core.internal.sdk.analytics.NativePropertyBehaviorSubject;
import com.belritra.datacapture.core.internal.sdk.analytics.NativePropertyPushSource;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NativeValroTixStateMachine {
    private volatile BralaFenState viewState = BralaFenState.IDLE;
    private volatile Object viewHandlerDelegate;
    private volatile Object toastPresenterDelegate;
    private final List<Object> uiListeners = new CopyOnWriteArrayList<>();
    private final List<NativeValroTixScanningModeHandlerListener> scanningModeListeners =
            new CopyOnWriteArrayList<>();
    private volatile NativePropertyPushSource propertyPushSource;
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

    public void addScanningModeHandlerListener(NativeValroTixScanningModeHandlerListener listener) {
        scanningModeListeners.add(listener);
    }

    /** The view's scanning mode changed: each scanning-mode listener hears it. */
    public void onScanningModeChanged(NativeValroTixScanningMode previous, NativeValroTixScanningMode next) {
        for (NativeValroTixScanningModeHandlerListener listener : scanningModeListeners) {
            listener.onScanningModeChanged(previous, next);
        }
    }

    public void setPropertyPushSource(NativePropertyPushSource source) {
        propertyPushSource = source;
    }

    /** The property the native analytics reports under key, as the push source gives it. */
    public NativePropertyBehaviorSubject getProperty(String key) {
        return propertyPushSource.getBehaviorSubject(key);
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
