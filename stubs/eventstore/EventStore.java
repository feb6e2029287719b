/*
 * Stand-in for Firebase datatransport's EventStore (renamed package eventstore): where events wait
 * to be sent; persist(context, event) keeps one for its delivery context.
 */
package eventstore;

import eventbuilder.EventBuilder;
import transport.DeliveryContext;

public interface EventStore {
    void persist(DeliveryContext context, EventBuilder.Record event);
}
