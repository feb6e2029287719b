/*
 * Stand-in for Firebase datatransport's WorkScheduler (renamed package workscheduling): arranges
 * for stored events to be uploaded later; schedule(context, attempt) asks for an upload of the
 * context's events.
 */
package workscheduling;

import transport.DeliveryContext;

public interface WorkScheduler {
    void schedule(DeliveryContext context, int attemptNumber);
}
