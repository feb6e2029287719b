/*
 * Stand-in for androidx.core.content.ContextCompat (androidx.core, served from Google's Maven
 * repository only): the member the tree calls, handing on to Context.
 */
package androidx.core.content;

import android.content.Context;

public class ContextCompat {

    protected ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}
