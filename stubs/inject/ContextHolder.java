/*
 * Stand-in for the dependency-injection instance factory (renamed package inject) that hands out
 * one fixed object, such as the application context.
 */
package inject;

public final class ContextHolder {
    private final Object instance;

    public ContextHolder(Object instance) {
        this.instance = instance;
    }

    public Object getInstance() {
        return instance;
    }

    public Object get() {
        return instance;
    }
}
