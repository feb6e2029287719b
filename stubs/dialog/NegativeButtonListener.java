/*
 * Stand-in for the renamed androidx.biometric negative button listener: a press on the prompt's
 * negative button reaches the client as error 13 (negative button) with the button's text.
 */
package dialog;

import android.content.DialogInterface;
import biometric.BiometricViewModel;

public final class NegativeButtonListener implements DialogInterface.OnClickListener {
    private final BiometricViewModel viewModel;

    public NegativeButtonListener(BiometricViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        viewModel.onAuthenticationError(13, viewModel.getNegativeButtonText());
    }
}
