/*
 * Stand-in for the renamed androidx.biometric BiometricViewModel: the state of one activity's
 * biometric prompt, and the hand-off of its results to the app's callback on the app's executor.
 */
package biometric;

import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import androidx.lifecycle.ViewModel;
import app.holder.PairHolder;
import app.holder.ProxyAdapter;
import biometriccallback.ClientAuthenticationCallback;
import com.google.firebase.messaging.s;
import java.util.concurrent.Executor;

public class BiometricViewModel extends ViewModel {
    public Executor clientExecutor;
    public ClientAuthenticationCallback clientCallback;
    public PromptInfo promptInfo;
    public s cryptoObject;
    public boolean promptShowing;
    public boolean awaitingResult;
    public DialogInterface.OnClickListener negativeButtonListener;
    // Holds the CancellationSignal of the running prompt in its target.
    public ProxyAdapter cancellationSignalProvider;
    // first: the platform callback; second: the AuthenticationListener it reports to.
    public PairHolder authenticationCallbackProvider;

    public CharSequence getNegativeButtonText() {
        return promptInfo != null ? promptInfo.getNegativeButtonText() : null;
    }

    // Results reach the client only while one is awaited, so a dismissed prompt reports once.
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        ClientAuthenticationCallback callback = takeCallback();
        if (callback != null) {
            clientExecutor.execute(() -> callback.onAuthenticationError(errorCode, errString));
        }
    }

    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        ClientAuthenticationCallback callback = takeCallback();
        if (callback != null) {
            clientExecutor.execute(() -> callback.onAuthenticationSucceeded(result));
        }
    }

    public void onAuthenticationFailed() {
        // A failed attempt leaves the prompt open, so a result is still awaited.
        ClientAuthenticationCallback callback = clientCallback;
        if (awaitingResult && callback != null && clientExecutor != null) {
            clientExecutor.execute(callback::onAuthenticationFailed);
        }
    }

    private ClientAuthenticationCallback takeCallback() {
        if (!awaitingResult || clientCallback == null || clientExecutor == null) {
            return null;
        }
        awaitingResult = false;
        promptShowing = false;
        return clientCallback;
    }
}
