/*
 * Stand-in for Firebase datatransport's scheduling step (renamed package scheduletasks). Kind 1
 * stores an event record for its context: the scheduler's store is not served on this host, so
 * there is nowhere to persist it and the callback hears that as an error.
 */
package scheduletasks;

import events.ScheduleCallback;
import scheduling.EventScheduler;
import transport.DeliveryContext;

public final class ScheduleTask implements Runnable {
    private final int kind;
    private final EventScheduler scheduler;
    private final DeliveryContext context;
    private final ScheduleCallback callback;
    private final Object record;

    public ScheduleTask(int kind, EventScheduler scheduler, DeliveryContext context, ScheduleCallback callback,
            Object record) {
        this.kind = kind;
        this.scheduler = scheduler;
        this.context = context;
        this.callback = callback;
        this.record = record;
    }

    @Override
    public void run() {
        callback.onSchedule(new IllegalStateException(
                "No event store for backend " + context.getBackendName() + " on this host"));
    }
}
