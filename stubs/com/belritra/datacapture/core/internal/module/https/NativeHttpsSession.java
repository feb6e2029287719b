// Stand-in for the scanning SDK's native HTTPS session interface, which the platform implements.
package com.belritra.datacapture.core.internal.module.https;

public abstract class NativeHttpsSession {
    public abstract NativeHttpsSessionConfiguration getConfiguration();

    public abstract NativeHttpsSessionDelegate getDelegate();

    public abstract void setDelegate(NativeHttpsSessionDelegate delegate);

    public abstract NativeHttpsTask startRequest(NativeHttpsRequest request);

    public abstract void shouldAllowExpiredCertificates(boolean allow);
}
