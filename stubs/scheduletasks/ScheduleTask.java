/*
 * Stand-in for Firebase datatransport's scheduling step (renamed package scheduletasks). Kind 0 is
 * the part that runs under the scheduler's guard: the event is kept in the event store, and an
 * upload of its context is asked of the work scheduler.
 */
package scheduletasks;

import eventbuilder.EventBuilder;
import scheduling.EventScheduler;
import transport.DeliveryContext;

public final class ScheduleTask implements Runnable {
    private final EventScheduler scheduler;
    private final DeliveryContext context;
    private final EventBuilder.Record event;
    private final int kind;

    public ScheduleTask(EventScheduler scheduler, DeliveryContext context, EventBuilder.Record event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        scheduler.getEventStore().persist(context, event);
        // 1: the first upload attempt.
        scheduler.getWorkScheduler().schedule(context, 1);
    }
}
