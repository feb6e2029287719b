// Stand-in for an image pipeline's log facade (obfuscated package d5): b writes a message at an
// android.util.Log priority when the default delegate logs that priority.
package d5;

import android.util.Log;

public final class b_2 {
    private b_2() {
    }

    /** The delegate that decides which priorities are logged. */
    public static final a_2 logger = a_2.a;

    /** Writes message and the throwable's stack trace at priority when that priority is logged. */
    public static void log(String tag, int priority, String message, Throwable throwable) {
        b(priority, tag, message + '\n' + Log.getStackTraceString(throwable));
    }

    public static void b(int priority, String tag, String message) {
        if (a_2.a.a(priority)) {
            Log.println(priority, tag, message);
        }
    }
}
