/*
 * Stand-in for an obfuscated registration (package Z3): a listener's hold on a shared notifier (a).
 * The notifier keeps its listeners (e, guarded by c) and stops observing (l) once the last one goes.
 */
package Z3;

import java.util.LinkedHashSet;

public final class d_2 {
    public final Notifier a;

    public d_2(Notifier notifier) {
        this.a = notifier;
    }

    public static final class Notifier {
        public final Object c = new Object();
        public final LinkedHashSet<b_2> e = new LinkedHashSet<>();
        private volatile boolean observing;

        public void add(b_2 listener) {
            synchronized (c) {
                e.add(listener);
                observing = true;
            }
        }

        public boolean isObserving() {
            return observing;
        }

        public void l() {
            observing = false;
        }
    }
}
