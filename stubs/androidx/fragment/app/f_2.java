/*
 * Stand-in for the fragment library's special effect (obfuscated f in androidx.fragment.app): c
 * is its animation info, whose operation a is told c(effect) when the effect has completed.
 */
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public final Info c;

    public f_2(Info c) {
        this.c = c;
    }

    public static class Info {
        public final Operation a;

        public Info(Operation a) {
            this.a = a;
        }
    }

    /** An operation completes once all its effects have. */
    public static class Operation {
        public final List<f_2> effects = new ArrayList<>();
        private boolean complete;

        public void c(f_2 effect) {
            if (effects.remove(effect) && effects.isEmpty()) {
                complete = true;
            }
        }

        public boolean isComplete() {
            return complete;
        }
    }
}
