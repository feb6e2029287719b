/*
 * Stand-in for the renamed androidx.biometric AuthenticationCallbackProvider.Listener: passes the
 * platform prompt's results on to the view model.
 */
package biometric;

import android.hardware.biometrics.BiometricPrompt;

public class AuthenticationListener {
    private final BiometricViewModel viewModel;

    public AuthenticationListener(BiometricViewModel viewModel) {
        this.viewModel = viewModel;
    }

    void onError(int errorCode, CharSequence errString) {
        viewModel.onAuthenticationError(errorCode, errString);
    }

    void onSuccess(BiometricPrompt.AuthenticationResult result) {
        viewModel.onAuthenticationSucceeded(result);
    }

    void onFailure() {
        viewModel.onAuthenticationFailed();
    }
}
