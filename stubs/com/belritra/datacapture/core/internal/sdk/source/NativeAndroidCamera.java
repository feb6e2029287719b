// Stand-in for the scanning SDK's native Android camera, a binding to its native engine. The
// stand-in opens no camera, so it has no torch; it keeps what it is asked for, and its futures
// settle at once since there is no device to wait for. Listeners added are kept, and never hear
// anything.
package com.belritra.datacapture.core.internal.sdk.source;

import com.belritra.datacapture.core.internal.module.source.NativeCameraApi;
import com.belritra.datacapture.core.internal.module.source.NativeCameraDelegate;
import com.belritra.datacapture.core.internal.module.source.NativeCameraSettings;
import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedFuture;
import com.belritra.datacapture.core.source.CameraPosition;
import com.belritra.datacapture.core.source.FrameSourceState;
import com.belritra.datacapture.core.source.TorchState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NativeAndroidCamera {
    private final CameraPosition position;
    private FrameSourceState currentState = FrameSourceState.OFF;
    private TorchState torchState = TorchState.OFF;
    private NativeCameraSettings settings;
    private FrameSourceState desiredState = FrameSourceState.OFF;
    private NativeCameraApi api = NativeCameraApi.CAMERA2;
    private NativeCameraDelegate delegate;
    private final List<Object> listeners = new CopyOnWriteArrayList<>();

    public NativeAndroidCamera() {
        this(CameraPosition.WORLD_FACING);
    }

    public NativeAndroidCamera(CameraPosition position) {
        this.position = position;
    }

    public boolean isTorchAvailable() {
        return false;
    }

    /** Without a torch the state stays as it was; the future carries whether it was applied. */
    public NativeWrappedFuture applyTorchStateAsyncWrapped(TorchState state) {
        boolean applied = isTorchAvailable() || state == TorchState.OFF;
        if (applied) {
            torchState = state;
        }
        return NativeWrappedFuture.settledWith(applied);
    }

    public NativeWrappedFuture applySettingsAsyncAndroid(NativeCameraSettings settings) {
        this.settings = settings;
        return NativeWrappedFuture.settledWith(true);
    }

    public TorchState getTorchState() {
        return torchState;
    }

    public NativeCameraSettings getSettings() {
        return settings;
    }

    public FrameSourceState getCurrentState() {
        return currentState;
    }

    public CameraPosition getPosition() {
        return position;
    }

    public NativeWrappedFuture addListenerAsync(Object listener) {
        listeners.add(listener);
        return NativeWrappedFuture.settledWith(true);
    }

    public List<Object> getListeners() {
        return listeners;
    }

    public FrameSourceState getDesiredState() {
        return desiredState;
    }

    /**
     * Keeps state as the desired one. With no camera only OFF can be reached, so the future carries
     * whether the camera is now in the desired state.
     */
    public NativeWrappedFuture switchToDesiredStateAsyncAndroid(FrameSourceState state) {
        desiredState = state;
        boolean reached = state == FrameSourceState.OFF;
        if (reached) {
            currentState = state;
        }
        return NativeWrappedFuture.settledWith(reached);
    }

    public NativeCameraApi getApi() {
        return api;
    }

    /** Uses delegate, and with it its API, from now on. */
    public NativeWrappedFuture setDelegateAsync(NativeCameraDelegate delegate) {
        this.delegate = delegate;
        this.api = delegate.getApi();
        return NativeWrappedFuture.settledWith(true);
    }

    // Every request of the stand-in settles at once, so no camera task is ever left pending.
    public void flushPendingTasks() {
    }
}
