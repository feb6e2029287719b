/*
 * Stand-in for Firebase components' provider of an optional dependency (renamed package
 * "components"): delegate is EMPTY_PROVIDER until the dependency's provider arrives; handler is
 * told of it then, once.
 */
package components;

import app.callbacks.Provider2;
import app.callbacks.ValueCallback;

public class LazyProvider implements Provider2 {
    /** Gives nothing: the dependency is not there yet. */
    public static final Provider2 EMPTY_PROVIDER = () -> null;

    public volatile Provider2 delegate = EMPTY_PROVIDER;
    public ValueCallback handler;

    public LazyProvider(ValueCallback handler) {
        this.handler = handler;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
