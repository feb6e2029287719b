/*
 * Stand-in for the scanning SDK's pick status view factory (renamed package statusviews): makes
 * status views in its context.
 */
package statusviews;

import android.content.Context;

public class StatusViewFactory {
    public final Context context;

    public StatusViewFactory(Context context) {
        this.context = context;
    }
}
