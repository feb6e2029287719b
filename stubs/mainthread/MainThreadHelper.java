/*
 * Stand-in for the scanning SDK's main-thread helper (renamed package mainthread): posts work to the
 * main looper, so it runs after the current call even on the main thread. The int is the caller's
 * site number and changes nothing.
 */
package mainthread;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function0;

public final class MainThreadHelper {
    private final int site;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MainThreadHelper(int site) {
        this.site = site;
    }

    public void post(Function0<?> work) {
        handler.post(work::invoke);
    }
}
