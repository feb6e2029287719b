// Stand-in for the activity library's view tree lookup of the back dispatcher owner (obfuscated
// package f): c steps from a view to its parent view, d reads the owner a view was tagged with.
package f;

import android.view.View;
import android.view.ViewParent;
import kotlin.jvm.functions.Function1;

public final class G_2 {
    public static final Function1<View, View> c = view -> {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    };

    public static final Function1<View, F_2> d = view -> {
        Object owner = view.getTag(com.ca.fastapp.R.id.view_tree_on_back_pressed_dispatcher_owner);
        return owner instanceof F_2 ? (F_2) owner : null;
    };

    private G_2() {
    }
}
