/*
 * Stand-in for the transport library's work scheduler (renamed package style). Only its type is
 * used so far.
 */
package style;

public interface StyleScheduler {
}
