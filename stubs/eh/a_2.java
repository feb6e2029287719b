// Stand-in for an obfuscated helper (package eh): Q runs a task that settles a promise on the main
// thread.
package eh;

import android.os.Handler;
import android.os.Looper;

public final class a_2 {
    private a_2() {
    }

    public static void Q(Object promise, Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
