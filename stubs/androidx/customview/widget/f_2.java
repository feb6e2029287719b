/*
 * androidx's ViewDragHelper (customview, an AAR) under its obfuscated name f: the ViewDragHelper
 * stand-in with the members the drawer calls. It drags a child view of its parent. edgeSize is how
 * far from an edge a drag may start; p(state) sets the drag state (0 idle); smoothSlideViewTo moves
 * the child to a position.
 */
package androidx.customview.widget;

import android.view.View;

public class f_2 extends ViewDragHelper {
    public int edgeSize;
    public int dragState;

    public f_2(int edgeSize) {
        this.edgeSize = edgeSize;
    }

    public void p(int state) {
        dragState = state;
        if (state == 0) {
            capturedView = null;
        }
    }

    /** There is no scroller here: the child goes straight to the position, and nothing remains to settle. */
    public boolean smoothSlideViewTo(View child, int finalLeft, int finalTop) {
        capturedView = child;
        child.offsetLeftAndRight(finalLeft - child.getLeft());
        child.offsetTopAndBottom(finalTop - child.getTop());
        return false;
    }
}
