/*
 * Stand-in for Crashlytics' CommonUtils.closeOrLog (renamed package "common"): closes, logging a
 * failure with the given message.
 */
package common;

import android.util.Log;
import java.io.Closeable;
import java.io.IOException;

public final class Closeables {
    private Closeables() {
    }

    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
