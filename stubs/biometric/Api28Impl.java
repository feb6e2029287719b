/*
 * Stand-in for the renamed androidx.biometric BiometricPrompt API 28 helpers: each hands on to the
 * platform android.hardware.biometrics.BiometricPrompt.
 */
package biometric;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import java.util.concurrent.Executor;

public final class Api28Impl {
    private Api28Impl() {
    }

    public static BiometricPrompt.Builder createPromptBuilder(Context context) {
        return new BiometricPrompt.Builder(context);
    }

    public static void setTitle(BiometricPrompt.Builder builder, CharSequence title) {
        builder.setTitle(title);
    }

    public static void setNegativeButton(BiometricPrompt.Builder builder, CharSequence text,
            Executor executor, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, executor, listener);
    }

    public static BiometricPrompt buildPrompt(BiometricPrompt.Builder builder) {
        return builder.build();
    }

    public static void authenticate(BiometricPrompt prompt, CancellationSignal signal, Executor executor,
            BiometricPrompt.AuthenticationCallback callback) {
        prompt.authenticate(signal, executor, callback);
    }

    public static void authenticateWithCrypto(BiometricPrompt prompt, BiometricPrompt.CryptoObject crypto,
            CancellationSignal signal, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        prompt.authenticate(crypto, signal, executor, callback);
    }
}
