/*
 * Stand-in for androidx.biometric's live-data helper (renamed package "app.biometric"): publishes
 * a value on a live data.
 */
package app.biometric;

import androidx.lifecycle.L_2;

public final class LifecycleRegistry {
    private LifecycleRegistry() {
    }

    public static void updateValue(L_2 liveData, Object value) {
        liveData.i(value);
    }
}
