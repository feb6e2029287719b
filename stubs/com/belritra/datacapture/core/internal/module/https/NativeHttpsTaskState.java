// Stand-in for the scanning SDK's native HTTPS task state.
package com.belritra.datacapture.core.internal.module.https;

public enum NativeHttpsTaskState {
    ACTIVE,
    COMPLETED,
    CANCELLED
}
