/*
 * Stand-in for Crashlytics' session event (renamed package "report"): its type ("crash" or
 * "error"), time, app and device details, and the log and rollouts attached to it.
 */
package report;

public final class EventData extends ReportEvent {
    public final String type;
    public final long timestamp;
    public final AppInfo app;
    public final Object device;
    public final LogInfo log;
    public final RolloutsInfo rollouts;

    EventData(String type, long timestamp, AppInfo app, Object device, LogInfo log, RolloutsInfo rollouts) {
        this.type = type;
        this.timestamp = timestamp;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }

    public EventBuilder toBuilder() {
        EventBuilder builder = new EventBuilder();
        builder.type = type;
        builder.timestamp = timestamp;
        builder.setFlags = 1;
        builder.app = app;
        builder.device = device;
        builder.log = log;
        builder.rollouts = rollouts;
        return builder;
    }
}
