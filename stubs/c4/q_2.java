/*
 * Stand-in for an obfuscated view of package c4, used in two roles. As the date picker library's
 * picker view it is a layout holding the wheels. As an anchored draggable it keeps its state (n),
 * its anchors (f()), the animation running (w sets or clears it) and the value it settled on (v).
 */
package c4;

import android.content.Context;
import android.widget.LinearLayout;

public class q_2 extends LinearLayout {
    public final Y.s n = new Y.s();
    private final Y.H_2 anchors = new Y.H_2();
    public Object animation;
    public Object current;

    public q_2(Context context) {
        super(context);
    }

    public Y.H_2 f() {
        return anchors;
    }

    public void w(Object animation) {
        this.animation = animation;
    }

    public void v(Object value) {
        this.current = value;
    }
}
