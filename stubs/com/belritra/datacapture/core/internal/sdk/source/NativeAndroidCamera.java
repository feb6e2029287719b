// Stand-in for the scanning SDK's native Android camera, a binding to its native engine. The
// stand-in opens no camera, so it has no torch.
package com.belritra.datacapture.core.internal.sdk.source;

public class NativeAndroidCamera {
    public boolean isTorchAvailable() {
        return false;
    }
}
