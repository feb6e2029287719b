/*
 * Adapts a ShutdownListener to a Runnable: a type of 0 calls onReady, and any other value calls
 * onShutdown.
 */
package app.util6;

public final class CallbackRunnable implements Runnable {
    public final int type;
    public final ShutdownListener listener;

    public CallbackRunnable(final ShutdownListener listener, final int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                listener.onReady();
                return;
            default:
                listener.onShutdown();
                return;
        }
    }
}
