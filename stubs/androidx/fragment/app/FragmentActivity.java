/*
 * Stand-in for androidx.fragment.app.FragmentActivity: an activity with a FragmentManager and a
 * ViewModelStore of its own.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public class FragmentActivity extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final ViewModelProvider.Factory defaultFactory = new ViewModelProvider.NewInstanceFactory();
    private final CreationExtras defaultExtras = new CreationExtras();

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return defaultFactory;
    }

    public CreationExtras getDefaultViewModelCreationExtras() {
        return defaultExtras;
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragmentManager.stateSaved = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Transactions that need the state are refused from here until the activity starts again.
        fragmentManager.stateSaved = true;
    }
}
