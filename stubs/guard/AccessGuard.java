/*
 * Stand-in for the transport library's synchronization guard (renamed package guard), under which
 * the event store is used. Only its type is used so far.
 */
package guard;

public interface AccessGuard {
}
