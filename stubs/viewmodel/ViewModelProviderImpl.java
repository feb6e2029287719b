/*
 * Stand-in for the renamed lifecycle ViewModelProviderImpl: returns the view model stored under a
 * key, and makes and stores one with the factory when the store holds none of that class.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ViewModelProviderImpl {
    private final ViewModelStore store;
    private final ViewModelProvider.Factory factory;
    private final CreationExtras extras;

    public ViewModelProviderImpl(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public ViewModel getViewModel(String key, KClass<? extends ViewModel> modelClass) {
        Class<? extends ViewModel> javaClass = JvmClassMappingKt.getJavaClass(modelClass);
        ViewModel existing = store.get(key);
        if (javaClass.isInstance(existing)) {
            return existing;
        }
        ViewModel created = factory.create(javaClass, extras);
        store.put(key, created);
        return created;
    }
}
