/*
 * Stand-in for the renamed androidx.biometric helpers that wrap a cipher, signature or MAC in the
 * platform BiometricPrompt.CryptoObject.
 */
package biometric;

import android.hardware.biometrics.BiometricPrompt;
import java.security.Signature;
import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class CryptoObjectWrappers {
    private CryptoObjectWrappers() {
    }

    public static BiometricPrompt.CryptoObject wrapCipher(Cipher cipher) {
        return new BiometricPrompt.CryptoObject(cipher);
    }

    public static BiometricPrompt.CryptoObject wrapSignature(Signature signature) {
        return new BiometricPrompt.CryptoObject(signature);
    }

    public static BiometricPrompt.CryptoObject wrapMac(Mac mac) {
        return new BiometricPrompt.CryptoObject(mac);
    }
}
