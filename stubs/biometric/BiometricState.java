/*
 * Stand-in for the state a renamed androidx.biometric prompt shares with its client (biometric is
 * the renamed androidx.biometric package, an AAR): whether the client waits for a result, the
 * executor its callbacks run on, and the live authentication result. BiometricViewModel holds it.
 */
package biometric;

import androidx.lifecycle.MutableLiveData;
import java.util.concurrent.Executor;

public interface BiometricState {
    boolean isAwaitingResult();

    /** Null when the client gave none; callers then fall back to a main-thread executor. */
    Executor getExecutor();

    MutableLiveData<Boolean> getAuthResult();

    void setAuthResult(MutableLiveData<Boolean> authResult);

    static <T> void updateValue(MutableLiveData<T> liveData, T value) {
        liveData.setValue(value);
    }
}
