/*
 * Stand-in for Firebase datatransport's TransportScheduleCallback (renamed package events): told
 * once an event was scheduled, with the error or null.
 */
package events;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
