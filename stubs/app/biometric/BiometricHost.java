/*
 * Stand-in for androidx.biometric's prompt fragment (renamed package "app.biometric"): hands an
 * authentication result to its client; mixin is its view model, whose live data clears the
 * pending result once handled.
 */
package app.biometric;

import androidx.lifecycle.L_2;
import java.util.ArrayList;
import java.util.List;

public class BiometricHost {
    // The prompt's view model: the live data of the result still to hand on.
    public static final class Mixin {
        public L_2 liveData;
    }

    public final Mixin mixin = new Mixin();
    public final List<LifecycleState> results = new ArrayList<>();

    public void onResult(LifecycleState state) {
        results.add(state);
    }
}
