/*
 * Stand-in for the scanning SDK's pick loading views (renamed package loading): the context, the
 * loading view factory and the guidance view factory.
 */
package loading;

import android.content.Context;
import viewfactories.PickViewFactory;

public class LoadingViewBundle {
    public final Context context;
    public final Object loadingViewFactory;
    public final PickViewFactory guidanceFactory;

    public LoadingViewBundle(Context context, Object loadingViewFactory, PickViewFactory guidanceFactory) {
        this.context = context;
        this.loadingViewFactory = loadingViewFactory;
        this.guidanceFactory = guidanceFactory;
    }
}
