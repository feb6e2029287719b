/*
 * Stand-in for a task library's pending result (renamed package taskapi): listeners added with an
 * executor are told, on that executor, of the result or the error once it is there (at once when
 * it already is).
 */
package taskapi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class LocationRequest2 {
    public interface Listener {
        void onComplete(Object result, Throwable error);
    }

    private final List<Runnable> pending = new ArrayList<>();
    private boolean done;
    private Object result;
    private Throwable error;

    public synchronized void addListener(Executor executor, Listener listener) {
        Runnable call = () -> listener.onComplete(result, error);
        if (done) {
            executor.execute(call);
        } else {
            pending.add(() -> executor.execute(call));
        }
    }

    public void complete(Object result, Throwable error) {
        List<Runnable> toRun;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            this.result = result;
            this.error = error;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
    }
}
