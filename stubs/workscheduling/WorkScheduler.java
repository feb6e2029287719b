/*
 * Stand-in for Firebase datatransport's WorkScheduler (renamed package workscheduling): arranges
 * for stored events to be uploaded later. The tree only passes it on.
 */
package workscheduling;

public interface WorkScheduler {
}
