/*
 * Stand-in for the scanning SDK's view hierarchy helper (renamed package views): whether a view is
 * attached directly to a given parent.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

public final class ViewHierarchy {
    private ViewHierarchy() {
    }

    public static boolean isChildOf(View child, ViewGroup parent) {
        return child.getParent() == parent;
    }
}
