// Stand-in for a list view's orientation helper (obfuscated package V1): measures children along
// the list's axis, inside the parent's padding.
package V1;

import android.view.View;

public class e_2 {
    private final View parent;
    private final boolean vertical;

    public e_2(View parent, boolean vertical) {
        this.parent = parent;
        this.vertical = vertical;
    }

    // Where a child ends along the axis.
    public int b(View child) {
        return vertical ? child.getBottom() : child.getRight();
    }

    // Where a child starts along the axis.
    public int e(View child) {
        return vertical ? child.getTop() : child.getLeft();
    }

    // The start of the space children are laid out in.
    public int k() {
        return vertical ? parent.getPaddingTop() : parent.getPaddingLeft();
    }

    // The length of the space children are laid out in.
    public int l() {
        return vertical
                ? parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom()
                : parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
    }
}
