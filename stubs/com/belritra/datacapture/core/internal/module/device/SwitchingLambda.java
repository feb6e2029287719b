/*
 * Stand-in for a renamed no-argument lambda of the SDK's bundled libraries: kind decides what it
 * runs. Kind 14 sends the notifications of a snapshot state observer.
 */
package com.belritra.datacapture.core.internal.module.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import snapshot.SnapshotStateHandler;

public final class SwitchingLambda implements Function0<Object> {
    public final int kind;
    public final Object target;

    public SwitchingLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind == 14) {
            ((SnapshotStateHandler) target).sendNotifications();
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No lambda of kind " + kind);
    }
}
