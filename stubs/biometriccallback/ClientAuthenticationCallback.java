/*
 * Stand-in for the renamed androidx.biometric BiometricPrompt.AuthenticationCallback: what the app
 * is told about an authentication it started.
 */
package biometriccallback;

import android.hardware.biometrics.BiometricPrompt;

public abstract class ClientAuthenticationCallback {
    public void onAuthenticationError(int errorCode, CharSequence errString) {
    }

    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
    }

    public void onAuthenticationFailed() {
    }
}
