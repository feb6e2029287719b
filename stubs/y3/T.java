/*
 * Stand-in for RecyclerView's view holder as its obfuscated base (package y3): a is the item view, j
 * the state flags, p the item view's saved accessibility importance and q a pending one (-1 when
 * none). k() tells whether the view is temporarily detached (flag 256), p() whether the holder is
 * ignored by the layout (flag 128); a(flags) adds flags.
 */
package y3;

import android.view.View;

public class T {
    public static final int FLAG_IGNORE = 1 << 7;
    public static final int FLAG_TMP_DETACHED = 1 << 8;

    public final View a;
    public int j;
    public int p;
    public int q = -1;

    public T(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.a = itemView;
    }

    public boolean k() {
        return (j & FLAG_TMP_DETACHED) != 0;
    }

    public boolean p() {
        return (j & FLAG_IGNORE) != 0;
    }

    public void a(int flags) {
        j |= flags;
    }
}
