/*
 * Stand-in for the session recording SDK's crash reporting state (renamed package "crash"): store
 * keeps the reports not sent yet, uploader sends them, logger is told what went wrong.
 */
package crash;

public class CrashReportContext {
    public final Object store;
    public final Object uploader;
    public final Object logger;

    public CrashReportContext(Object store, Object uploader, Object logger) {
        this.store = store;
        this.uploader = uploader;
        this.logger = logger;
    }
}
