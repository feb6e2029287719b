/*
 * Stand-in for androidx.biometric's authentication result (renamed package "app.biometric"): the
 * authentication type of a successful attempt.
 */
package app.biometric;

public class LifecycleState {
    public final int authenticationType;

    public LifecycleState(int authenticationType) {
        this.authenticationType = authenticationType;
    }
}
