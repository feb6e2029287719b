/*
 * Callbacks that CallbackRunnable dispatches to, chosen by its type value.
 */
package app.util6;

public interface ShutdownListener {
    void onReady();

    void onShutdown();
}
