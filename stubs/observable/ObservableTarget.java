/*
 * Stand-in for an observable of a renamed library package: notifyObservers tells each registered
 * observer (a Runnable) that it changed.
 */
package observable;

import java.util.concurrent.CopyOnWriteArrayList;

public class ObservableTarget {
    public final CopyOnWriteArrayList<Runnable> observers = new CopyOnWriteArrayList<>();

    public void notifyObservers() {
        for (Runnable observer : observers) {
            observer.run();
        }
    }
}
