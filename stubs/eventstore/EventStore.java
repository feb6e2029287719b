/*
 * Stand-in for Firebase datatransport's EventStore (renamed package eventstore): where events wait
 * to be sent. The tree only passes it on.
 */
package eventstore;

public interface EventStore {
}
