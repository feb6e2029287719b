/*
 * Stand-in for the renamed androidx.biometric helper that makes the platform CancellationSignal.
 */
package biometric;

import android.os.CancellationSignal;

public final class CancellationSignals {
    private CancellationSignals() {
    }

    public static CancellationSignal create() {
        return new CancellationSignal();
    }
}
