// Stand-in for an image pipeline's log delegate (obfuscated package d5): a is the default delegate;
// a(level) tells whether messages of that android.util.Log priority are logged (WARN and above).
package d5;

import android.util.Log;

public class a_2 {
    public static final a_2 a = new a_2();

    private final int minimumLevel = Log.WARN;

    public boolean a(int level) {
        return minimumLevel <= level;
    }

    /** a(level) under its readable name. */
    public boolean isLoggable(int level) {
        return a(level);
    }
}
