/*
 * Stand-in for the renamed datatransport creation context holder: keeps the application context
 * that the transport's parts are built with.
 */
package contextholder;

import android.content.Context;

public final class ContextHolder {
    private final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
