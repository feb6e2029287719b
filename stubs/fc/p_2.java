// Stand-in for an obfuscated panel (package fc) of the find mode's item cards: its view (b) and
// whether it has been hidden (e); c hides or shows it.
package fc;

import android.view.View;

public class p_2 {
    public boolean e;
    public View b;

    public p_2() {
    }

    public p_2(View view) {
        this.b = view;
    }

    /** Hides the panel (hidden true) or shows it again; the stand-in does not animate. */
    public void c(boolean animated, boolean hidden) {
        e = hidden;
        if (b != null) {
            b.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
