// Stand-in for the scanning SDK's native HTTPS session delegate: told when a task of the session ends.
package com.belritra.datacapture.core.internal.module.https;

public abstract class NativeHttpsSessionDelegate {
    public abstract void didComplete(NativeHttpsSession session, NativeHttpsTask task);
}
