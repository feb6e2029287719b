// Stand-in for the scanning SDK's native HTTPS error record: a task failed or was cancelled.
package com.belritra.datacapture.core.internal.module.https;

public final class NativeHttpsError {
    public NativeHttpsError() {
    }
}
