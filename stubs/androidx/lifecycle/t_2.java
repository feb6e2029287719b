// Stand-in for the lifecycle library's Lifecycle under its obfuscated name in androidx.lifecycle:
// keeps its observers (a adds one, c removes one) and its current state.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class t_2 extends Lifecycle {
    private final CopyOnWriteArrayList<LifecycleObserver> observers = new CopyOnWriteArrayList<>();
    private final Lifecycle.State state = Lifecycle.State.INITIALIZED;

    public void a(A_2 observer) {
        addObserver(observer);
    }

    public void c(A_2 observer) {
        removeObserver(observer);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.addIfAbsent(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return state;
    }
}
