/*
 * Stand-in for Firebase datatransport's Transformer (renamed package events): turns an event's
 * payload into the bytes that are sent.
 */
package events;

public interface Transformer {
    Object apply(Object payload);
}
