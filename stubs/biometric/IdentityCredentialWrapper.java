/*
 * Stand-in for the renamed androidx.biometric API 30 helper that wraps an IdentityCredential in the
 * platform BiometricPrompt.CryptoObject.
 */
package biometric;

import android.hardware.biometrics.BiometricPrompt;
import android.security.identity.IdentityCredential;

public final class IdentityCredentialWrapper {
    private IdentityCredentialWrapper() {
    }

    @SuppressWarnings("deprecation")
    public static BiometricPrompt.CryptoObject wrap(IdentityCredential credential) {
        return new BiometricPrompt.CryptoObject(credential);
    }
}
