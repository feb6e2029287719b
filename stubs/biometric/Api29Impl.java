/*
 * Stand-in for the renamed androidx.biometric BiometricPrompt API 29 helpers, handing on to the
 * platform builder.
 */
package biometric;

import android.hardware.biometrics.BiometricPrompt;

public final class Api29Impl {
    private Api29Impl() {
    }

    public static void setConfirmationRequired(BiometricPrompt.Builder builder, boolean required) {
        builder.setConfirmationRequired(required);
    }
}
