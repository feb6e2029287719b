// Stand-in for a list view's layout manager (obfuscated package y3): the child views it has laid
// out (v() counts them) and the adapter position of each (F(view)).
package y3;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class D_2 {
    private static final WeakHashMap<View, Integer> positions = new WeakHashMap<>();
    private final List<View> children = new ArrayList<>();

    public void addView(View child, int position) {
        children.add(child);
        positions.put(child, position);
    }

    public void removeView(View child) {
        children.remove(child);
    }

    public int v() {
        return children.size();
    }

    // The adapter position a child was laid out for, or -1 (no position) for a view never laid out.
    public static int F(View child) {
        Integer position = positions.get(child);
        return position == null ? -1 : position;
    }
}
