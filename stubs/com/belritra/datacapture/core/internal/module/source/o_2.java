// Stand-in for the scanning SDK's camera-thread task wrapping a promise (obfuscated o_2): run on
// the camera thread once the work asked for (kind) is done there, it settles the promise as done.
package com.belritra.datacapture.core.internal.module.source;

import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedPromise;

public final class o_2 implements Runnable {
    public final NativeWrappedPromise promise;
    public final int kind;

    public o_2(NativeWrappedPromise promise, int kind) {
        this.promise = promise;
        this.kind = kind;
    }

    @Override
    public void run() {
        promise.setDone();
    }
}
