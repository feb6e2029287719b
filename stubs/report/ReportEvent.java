/*
 * Stand-in for Crashlytics' report event model (renamed package "report"): the base of a session
 * event.
 */
package report;

public abstract class ReportEvent {
}
