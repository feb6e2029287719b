// Stand-in for an obfuscated task chosen by kind (package K0). Kind 5: settles the promise with
// whether the camera request is to be handled.
package K0;

import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedPromise;

public class x0_2 implements Runnable {
    public final boolean flag;
    public final Object request;
    public final Object promise;
    public final int kind;

    public x0_2(boolean flag, Object request, Object promise, int kind) {
        this.flag = flag;
        this.request = request;
        this.promise = promise;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((NativeWrappedPromise) promise).resolve(flag);
        }
    }
}
