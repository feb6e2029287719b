// Stand-in for the scanning SDK's clustering touch area (renamed package): radius is half the side of
// the square a tap on a cluster hits, 24 dp at the display's density, worked out on first use.
package clusters;

import android.content.res.Resources;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ClusterTouchArea {
    public static final Lazy<Float> radius =
            LazyKt.lazy(() -> 24f * Resources.getSystem().getDisplayMetrics().density);

    private ClusterTouchArea() {
    }
}
