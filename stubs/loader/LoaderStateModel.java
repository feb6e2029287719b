/*
 * Stand-in for a library's loader-state view model (renamed package "loader"): the view model the
 * loader machinery keeps per store, and the factory that makes it.
 */
package loader;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class LoaderStateModel extends ViewModel {
    public static final ViewModelProvider.Factory factory = new ViewModelProvider.NewInstanceFactory();

    public LoaderStateModel() {
    }
}
