/*
 * Stand-in for Firebase datatransport's DefaultScheduler (renamed package scheduling): where events
 * are stored for sending. Its work runs on the executor; LOGGER reports what could not be scheduled.
 */
package scheduling;

import backends.BackendRegistry;
import eventstore.EventStore;
import java.util.concurrent.Executor;
import java.util.logging.Logger;
import sync.SyncGuard;
import workscheduling.WorkScheduler;

public final class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger(EventScheduler.class.getName());

    private final Executor executor;
    private final BackendRegistry backendRegistry;
    private final WorkScheduler workScheduler;
    private final EventStore eventStore;
    private final SyncGuard guard;

    public EventScheduler(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler,
            EventStore eventStore, SyncGuard guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }

    public Executor getExecutor() {
        return executor;
    }

    public BackendRegistry getBackendRegistry() {
        return backendRegistry;
    }

    public WorkScheduler getWorkScheduler() {
        return workScheduler;
    }

    public EventStore getEventStore() {
        return eventStore;
    }

    public SyncGuard getGuard() {
        return guard;
    }
}
