/*
 * Stand-in for androidx.lifecycle.ViewModelProvider; only its Factory is used: it makes a view
 * model of a class that the store does not hold yet.
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public class ViewModelProvider {

    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras);
    }

    /**
     * Makes the view model with its public no-argument constructor, as the default factory of an
     * activity does for view models that take no arguments.
     */
    public static class NewInstanceFactory implements Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            try {
                return modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }
}
