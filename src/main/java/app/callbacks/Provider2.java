package app.callbacks;

/**
 * A provider handed in late (an optional dependency's provider): get() gives its value. What a
 * ValueCallback accepts once the provider is set.
 */
public interface Provider2 {
    Object get();
}
