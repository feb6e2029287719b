/*
 * Stand-in for androidx.biometric's BiometricViewModel (renamed package auth): here the live flag
 * asking for a pending prompt to be cancelled.
 */
package auth;

import androidx.lifecycle.MutableLiveData;

public class PromptViewModel {
    private MutableLiveData<Object> cancelPending;

    public MutableLiveData<Object> getCancelPending() {
        return cancelPending;
    }

    public void setCancelPending(MutableLiveData<Object> cancelPending) {
        this.cancelPending = cancelPending;
    }

    /** Sets the live data's value (on the main thread, as the caller does). */
    public static void update(MutableLiveData<Object> data, Object value) {
        data.setValue(value);
    }
}
