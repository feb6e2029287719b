// Stand-in for the scanning SDK's NativeCameraDelegate: what opens and drives a camera through one
// Android camera API. The stand-in opens no camera; it only knows its API.
package com.belritra.datacapture.core.internal.module.source;

public class NativeCameraDelegate {
    private final NativeCameraApi api;

    public NativeCameraDelegate(NativeCameraApi api) {
        this.api = api;
    }

    public NativeCameraApi getApi() {
        return api;
    }
}
