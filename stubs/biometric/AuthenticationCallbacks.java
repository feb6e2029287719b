/*
 * Stand-in for the renamed androidx.biometric helper that builds the platform
 * BiometricPrompt.AuthenticationCallback reporting to an AuthenticationListener.
 */
package biometric;

import android.hardware.biometrics.BiometricPrompt;

public final class AuthenticationCallbacks {
    private AuthenticationCallbacks() {
    }

    public static BiometricPrompt.AuthenticationCallback createCallback(final AuthenticationListener listener) {
        return new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                listener.onError(errorCode, errString);
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                listener.onSuccess(result);
            }

            @Override
            public void onAuthenticationFailed() {
                listener.onFailure();
            }
        };
    }
}
