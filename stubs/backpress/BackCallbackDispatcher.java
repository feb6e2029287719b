/*
 * Stand-in for the back press dispatcher (renamed package backpress): callbacks added in order;
 * dispatch gives the back press to the last added enabled one, if any.
 */
package backpress;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackCallbackDispatcher {
    /** A back press handler; only enabled ones are given back presses. */
    public interface Callback {
        boolean isEnabled();

        void handleOnBackPressed();
    }

    private final List<Callback> callbacks = new CopyOnWriteArrayList<>();

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /** Whether an enabled callback took the back press. */
    public boolean dispatch() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            Callback callback = callbacks.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
