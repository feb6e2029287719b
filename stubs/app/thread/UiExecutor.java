/*
 * Stand-in for the scanning SDK's main-thread executor (renamed package): runs posted work on the
 * Android main looper.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

public class UiExecutor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void post(Runnable task) {
        handler.post(task);
    }
}
