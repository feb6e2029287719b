/*
 * Stand-in for the dependency-injection lazy provider (renamed package provider): makes its
 * instance on the first get() and hands the same one out after that.
 */
package provider;

import javax.inject.Provider;

public final class LazyProvider {
    private final Provider<?> provider;
    private volatile Object instance;

    public LazyProvider(Provider<?> provider) {
        this.provider = provider;
    }

    public Object get() {
        Object result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = provider.get();
                    instance = result;
                }
            }
        }
        return result;
    }
}
