/*
 * Stand-in for the scanning SDK's pick view factories (renamed package viewfactories), chosen by
 * kind: 0 makes status views, 1 guidance views, in its context.
 */
package viewfactories;

import android.content.Context;

public class PickViewFactory {
    public final Context context;
    public final int kind;

    public PickViewFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
