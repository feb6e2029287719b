/*
 * Stand-in for the session recording SDK's tagged logger (obfuscated package wa): writes each
 * message to android.util.Log under its tag.
 */
package wa;

import android.util.Log;

public class d_2 implements c_2 {
    public final String tag;

    public d_2(String tag) {
        this.tag = tag;
    }

    @Override
    public void b(String message) {
        Log.d(tag, message);
    }

    @Override
    public void k(String message) {
        Log.w(tag, message);
    }

    @Override
    public void m(String message) {
        Log.i(tag, message);
    }

    @Override
    public void g(String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
