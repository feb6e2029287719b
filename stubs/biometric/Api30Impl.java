/*
 * Stand-in for the renamed androidx.biometric BiometricPrompt API 30 helpers, handing on to the
 * platform builder.
 */
package biometric;

import android.hardware.biometrics.BiometricPrompt;

public final class Api30Impl {
    private Api30Impl() {
    }

    public static void setAllowedAuthenticators(BiometricPrompt.Builder builder, int authenticators) {
        builder.setAllowedAuthenticators(authenticators);
    }
}
