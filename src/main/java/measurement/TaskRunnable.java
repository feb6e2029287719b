package measurement;

import biometric.BiometricHost;

/**
 * A task run on a client's executor; kind says which. Kind 6 tells a biometric prompt's client that
 * an authentication attempt failed. No other kind is used in the tree.
 */
public final class TaskRunnable implements Runnable {
    private final int kind;
    private final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                ((BiometricHost) target).onAuthenticationFailed();
                break;
            default:
                throw new IllegalStateException("Unknown task kind " + kind);
        }
    }
}
