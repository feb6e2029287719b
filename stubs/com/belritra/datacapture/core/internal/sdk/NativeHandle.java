// Stand-in for the scanning SDK's proxy handle: the object behind a public SDK class that keeps the
// native peer it forwards to (b).
package com.belritra.datacapture.core.internal.sdk;

public class NativeHandle {
    public Object b;

    public NativeHandle(Object nativePeer) {
        this.b = nativePeer;
    }
}
