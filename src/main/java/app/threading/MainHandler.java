package app.threading;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds a handler on the main looper.
 */
public final class MainHandler {
    public final Handler handler;

    // mode 1 creates an asynchronous handler, any other value a regular one
    public MainHandler(int mode) {
        switch (mode) {
            case 1:
                handler = Handler.createAsync(Looper.getMainLooper());
                return;
            default:
                handler = new Handler(Looper.getMainLooper());
                return;
        }
    }
}
