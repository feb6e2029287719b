// Stand-in for the scanning SDK's native data capture context. The native recognition engine is not
// available on the JVM: the context keeps the modes added to it and the settings applied, and
// recognises nothing. Contexts compare by identity.
package com.belritra.datacapture.core.internal.sdk.capture;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;

public class NativeDataCaptureContext {
    private final List<NativeDataCaptureMode> modes = new CopyOnWriteArrayList<>();
    private volatile NativeDataCaptureContextSettings settings;

    // Adding a mode has nothing to wait for here, so the returned future is already complete.
    public CompletableFuture<Void> addModeAsyncWrapped(NativeDataCaptureMode mode) {
        if (!modes.contains(mode)) {
            modes.add(mode);
        }
        return CompletableFuture.completedFuture(null);
    }

    public void applySettings(NativeDataCaptureContextSettings settings) {
        this.settings = settings;
    }

    private volatile NativeImuDataRotationVectorAndroid rotationVector;

    /** Keeps the latest rotation vector; there is no motion engine to hand it on to. */
    public void addRotationVectorAsyncAndroid(NativeImuDataRotationVectorAndroid rotationVector) {
        this.rotationVector = rotationVector;
    }
}
