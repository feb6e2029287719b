/*
 * Stand-in for androidx CardView (an AAR, not served): a FrameLayout whose content padding is kept
 * apart from the shadow insets. c is the shadow inset rect, d the content padding; a() sets the
 * padding on the frame itself.
 */
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public final Rect c = new Rect();
    public final Rect d = new Rect();

    public CardView(Context context) {
        super(context);
    }

    public static void a(CardView view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }
}
