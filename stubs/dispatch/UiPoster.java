// Stand-in for a UI toolkit's poster (renamed package dispatch): runs an action on the UI thread,
// through the given view's queue when there is one, else the main looper's.
package dispatch;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class UiPoster {
    private UiPoster() {
    }

    public static void post(Object target, Runnable action) {
        if (target instanceof View) {
            ((View) target).post(action);
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
