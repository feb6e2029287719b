/*
 * Callback interface whose single method, accept, takes a Provider2 value.
 */
package app.callbacks;

public interface ValueCallback {
    void accept(Provider2 value);
}
