// Stand-in for the scanning SDK's find-mode view parts (obfuscated y_2): c is the view the dots are
// drawn in, h the model of the item cards, j what redraws the cards, m whether a redraw is still
// wanted, i the view the redraws are posted on; n the dots' flag, whose change lays the dots out
// again (posted on e); p, o and x the view's other flags and its anchor, set through d, e and a.
package com.belritra.datacapture.barcode.internal.module.find.ui;

import android.content.Context;
import android.widget.FrameLayout;
import fc.c_2;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;

public class y_2 {
    public final Dots c;
    public final Cards h;
    public final Refresher j;
    public boolean m;
    public android.view.View i;
    public boolean n;
    public android.view.View e;
    public boolean p;
    public boolean o;
    public com.belritra.datacapture.core.common.geometry.Anchor x;

    public y_2(Dots c, Cards h, Refresher j) {
        this.c = c;
        this.h = h;
        this.j = j;
    }

    public void d(boolean value) {
        p = value;
    }

    public void e(boolean value) {
        o = value;
    }

    public void a(com.belritra.datacapture.core.common.geometry.Anchor anchor) {
        x = anchor;
    }

    /**
     * The dots' view: b the dots shown, c and d spare unflagged and flagged views, e and f the
     * unflagged and flagged colours, g whether new dots pulse.
     */
    public static class Dots extends FrameLayout {
        public List<A_2> b = new ArrayList<>();
        public final ArrayDeque<Object> c = new ArrayDeque<>();
        public final ArrayDeque<Object> d = new ArrayDeque<>();
        public int e;
        public int f;
        public boolean g;
        // Told the dot (the clicked view's tag) when one is clicked.
        public Function1<Object, ?> onDotClick;

        public Dots(Context context) {
            super(context);
        }
    }

    /** The cards' model: a_3 the entries; b replaces them; c records how to show the change. */
    public static class Cards {
        public List<c_2> a_3 = new ArrayList<>();
        public boolean changed;
        public boolean animated;

        public void b(List<c_2> entries) {
            a_3 = entries;
        }

        public void c(boolean changed, boolean animated) {
            this.changed = changed;
            this.animated = animated;
        }
    }

    /** Redraws the cards after their model changed. */
    public interface Refresher {
        void f();
    }
}
