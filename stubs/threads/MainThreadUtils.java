/*
 * Stand-in for the scanning SDK's UI-thread helper (renamed package threads): runs work for a view
 * at once when already on the main thread, else posts it to the view.
 */
package threads;

import android.os.Looper;
import android.view.View;

public final class MainThreadUtils {
    private MainThreadUtils() {
    }

    public static void runOnMainThread(View view, Runnable work) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            work.run();
        } else {
            view.post(work);
        }
    }
}
