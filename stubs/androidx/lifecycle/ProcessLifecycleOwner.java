/*
 * Stand-in for androidx.lifecycle.ProcessLifecycleOwner (androidx.lifecycle:lifecycle-process, an
 * AAR that the JVM build can't use): the lifecycle of the whole app process. It starts CREATED, as
 * the real one does once the app has started. Observers get each event through lifecycle-common's
 * Lifecycling, so @OnLifecycleEvent methods are called; a new observer is first brought up to the
 * current state.
 */
package androidx.lifecycle;

import java.util.ArrayList;

public final class ProcessLifecycleOwner implements LifecycleOwner {

    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private final ProcessLifecycle lifecycle = new ProcessLifecycle();

    private ProcessLifecycleOwner() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    public static LifecycleOwner get() {
        return INSTANCE;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    private final class ProcessLifecycle extends Lifecycle {
        private final ArrayList<LifecycleObserver> observers = new ArrayList<>();
        private final ArrayList<LifecycleEventObserver> adapters = new ArrayList<>();
        private State state = State.INITIALIZED;

        @Override
        public synchronized void addObserver(LifecycleObserver observer) {
            if (observers.contains(observer)) {
                return;
            }
            LifecycleEventObserver adapter = Lifecycling.lifecycleEventObserver(observer);
            observers.add(observer);
            adapters.add(adapter);
            State reached = State.INITIALIZED;
            while (reached.compareTo(state) < 0) {
                Event up = Event.upFrom(reached);
                adapter.onStateChanged(ProcessLifecycleOwner.this, up);
                reached = up.getTargetState();
            }
        }

        @Override
        public synchronized void removeObserver(LifecycleObserver observer) {
            int index = observers.indexOf(observer);
            if (index >= 0) {
                observers.remove(index);
                adapters.remove(index);
            }
        }

        @Override
        public synchronized State getCurrentState() {
            return state;
        }

        synchronized void handleLifecycleEvent(Event event) {
            state = event.getTargetState();
            for (LifecycleEventObserver adapter : new ArrayList<>(adapters)) {
                adapter.onStateChanged(ProcessLifecycleOwner.this, event);
            }
        }
    }
}
