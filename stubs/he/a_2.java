// Stand-in for an obfuscated image view (package he): e is the corner radius, in pixels, its images
// are drawn with (12 dp at the display's density, worked out on first use).
package he;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;
import kotlin.Lazy;
import kotlin.LazyKt;

public class a_2 extends ImageView {
    public static final Lazy<Float> e =
            LazyKt.lazy(() -> 12f * Resources.getSystem().getDisplayMetrics().density);

    public a_2(Context context) {
        super(context);
    }
}
