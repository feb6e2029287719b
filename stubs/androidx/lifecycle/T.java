/*
 * Stand-in for androidx.lifecycle.T, the obfuscated ProcessLifecycleOwner: a counts resumed
 * activities, b started ones; c and d record that ON_PAUSE and ON_STOP were sent; f is the process
 * lifecycle, which tells its observers each event it is handed.
 */
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class T {
    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final Events f = new Events();

    /** The process lifecycle's events: f hands one to each observer and keeps it as the last. */
    public static final class Events {
        private final List<Observer<r_2>> observers = new CopyOnWriteArrayList<>();
        private volatile r_2 last;

        public void addObserver(Observer<r_2> observer) {
            observers.add(observer);
        }

        public r_2 getLast() {
            return last;
        }

        public void f(r_2 event) {
            last = event;
            for (Observer<r_2> observer : observers) {
                observer.onChanged(event);
            }
        }
    }
}
