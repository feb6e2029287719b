/*
 * Stand-in for the renamed androidx.biometric prompt host (biometric is the renamed
 * androidx.biometric package, an AAR): the fragment showing the prompt, with the state it shares
 * with its client. BiometricFragment is the one implementation.
 */
package biometric;

public interface BiometricHost {
    /** Readies the host to hand a result to its client. */
    void prepare();

    BiometricState getRegistry();

    /** Tells the client that one authentication attempt failed. */
    void onAuthenticationFailed();
}
