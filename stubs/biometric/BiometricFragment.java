/*
 * Stand-in for the renamed androidx.biometric BiometricFragment: the headless fragment that runs a
 * biometric prompt for its activity. Its view model is the activity's BiometricViewModel.
 */
package biometric;

import android.content.Context;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import kotlin.jvm.JvmClassMappingKt;
import viewmodel.ViewModelProviderImpl;

public class BiometricFragment extends Fragment {
    public BiometricViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        // The same default key the client side uses, so both share one view model.
        ViewModelProviderImpl provider = new ViewModelProviderImpl(activity.getViewModelStore(),
                activity.getDefaultViewModelProviderFactory(), activity.getDefaultViewModelCreationExtras());
        viewModel = (BiometricViewModel) provider.getViewModel(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + BiometricViewModel.class.getCanonicalName(),
                JvmClassMappingKt.getKotlinClass(BiometricViewModel.class));
    }

    // The platform prompt needs no preparation; this stand-in has no fingerprint dialog to set up.
    public void prepareForPrompt() {
    }

    // Reports the error to the client and removes this fragment from its activity.
    public void sendErrorAndDismiss(int errorCode, CharSequence errorMessage) {
        viewModel.onAuthenticationError(errorCode, errorMessage);
        viewModel.promptShowing = false;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            BackStackRecord transaction = new BackStackRecord(manager);
            transaction.remove(this);
            transaction.i(true, true);
            manager.z(true);
        }
    }
}
