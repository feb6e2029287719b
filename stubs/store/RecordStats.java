/*
 * Stand-in for the transport library's client health metrics store (renamed package store). Only
 * its type is used so far.
 */
package store;

public interface RecordStats {
}
