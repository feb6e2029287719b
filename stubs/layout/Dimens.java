/*
 * Stand-in for the scanning SDK's shared layout ids (renamed package "layout"): the id of the
 * anchor view labeled buttons are placed against, generated once on first use.
 */
package layout;

import android.view.View;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class Dimens {
    private Dimens() {
    }

    public static final Lazy<Integer> anchorId = LazyKt.lazy(View::generateViewId);
}
