/*
 * Stand-in for the transport library's event store (renamed package store). Only its type is used
 * so far.
 */
package store;

public interface RecordStore {
}
