/*
 * Stand-in for Material's SwipeDismissBehavior (AAR only), with the obfuscated field names its drag
 * callback reads: a the drag helper, c whether it is asking its parent not to intercept touches,
 * d the swipe direction (0 start to end, 1 end to start, 2 either), e and f the fractions of the
 * view's width where fading starts and ends. V is the type of view it is attached to.
 */
package com.google.android.material.behavior;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public class SwipeDismissBehavior<V extends View> {
    public final ViewDragHelper a = new ViewDragHelper();
    public boolean c;
    public int d = 2;
    public float e = 0.0f;
    public float f = 0.5f;

    // Whether the view may be swiped away; every view may, unless a subclass says otherwise.
    public boolean s(View view) {
        return true;
    }

    // The same question under Material's public name.
    public boolean canSwipeDismissView(View view) {
        return s(view);
    }
}
