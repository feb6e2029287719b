// Stand-in for an obfuscated lambda of the scanning SDK chosen by kind (renamed package). Kind 4
// gives the tracking mode's native binding, which the proxy registry maps the mode to.
package tracking;

import kotlin.jvm.functions.Function0;

public class TrackingModeLambda implements Function0<Object> {
    private final TrackingMode mode;
    private final int kind;

    public TrackingModeLambda(TrackingMode mode, int kind) {
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            return mode.impl.nativeMode;
        }
        throw new IllegalStateException("No tracking mode lambda of kind " + kind);
    }
}
