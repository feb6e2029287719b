/*
 * Stand-in for an obfuscated HTTPS task (package Yd): its state (g: a j_2 phase, an o_2 response, or
 * the failure), the connection it reads (c.c, made on first use) and the listeners d tells of each
 * state change. a records a failure.
 */
package Yd;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;

public final class d_2 {
    public volatile Object g;
    public final Connection c;
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public d_2(Lazy<?> connection) {
        this.c = new Connection(connection);
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void d() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    public void a(Throwable error) {
        g = error;
        d();
    }

    /** The task's connection, made on first use (c). */
    public static final class Connection {
        public final Object c;

        Connection(Lazy<?> connection) {
            this.c = connection;
        }
    }
}
