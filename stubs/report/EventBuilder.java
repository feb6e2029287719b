/*
 * Stand-in for Crashlytics' session event builder (renamed package "report"). Type, timestamp (bit
 * 1 of setFlags), app and device are required; build() names the missing ones.
 */
package report;

public final class EventBuilder {
    public String type;
    public long timestamp;
    public int setFlags;
    public AppInfo app;
    public Object device;
    public LogInfo log;
    public RolloutsInfo rollouts;

    public EventData build() {
        StringBuilder missing = new StringBuilder();
        if ((setFlags & 1) == 0) {
            missing.append(" timestamp");
        }
        if (type == null) {
            missing.append(" type");
        }
        if (app == null) {
            missing.append(" app");
        }
        if (device == null) {
            missing.append(" device");
        }
        if (missing.length() > 0) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new EventData(type, timestamp, app, device, log, rollouts);
    }
}
