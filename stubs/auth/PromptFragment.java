/*
 * Stand-in for androidx.biometric's BiometricFragment (renamed package auth): its view model, and
 * cancelling and dismissing the prompt (the reason of the last cancel is kept).
 */
package auth;

public class PromptFragment {
    private final PromptViewModel viewModel = new PromptViewModel();
    private int cancelReason = -1;
    private boolean dismissed;

    public PromptViewModel getViewModel() {
        return viewModel;
    }

    public void cancel(int reason) {
        cancelReason = reason;
    }

    public void dismiss() {
        dismissed = true;
    }

    public int getCancelReason() {
        return cancelReason;
    }

    public boolean isDismissed() {
        return dismissed;
    }
}
